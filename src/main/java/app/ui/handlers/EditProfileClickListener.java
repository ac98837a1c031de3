/*
 * Handles clicks on the profile editing screen, chosen by classId: 0 and 2 close it, 1 sends the
 * profile update, 3 opens a birth-date picker and any other value opens an image-source dialog.
 * The update reads the form through the screen's binding and its selection fields. Other handlers
 * here fill those fields: dateText comes from BirthDateSetListener, selectedGender from
 * GenderCheckedChangeListener, and the city and township from SpinnerItemSelectedListener. The
 * request is enqueued on ProfileViewModel's API service, and a ProfileCallback handles the reply.
 * The date picker is built only while none is stored, and the date-set and cancel listeners clear
 * it again.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks.ProfileCallback;
import app.compat.ColorCompat;
import app.ui.binding.ProfileBinding;
import listeners.ProfileActivityListener;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.request.UpdateProfileRequest;
import com.zentano.customer.viewmodels.ProfileViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int classId;
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity editProfileActivity, int i) {
        this.classId = i;
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // intValue is the township id put in the request. It stays 1 unless a township has been
        // selected.
        int intValue = 1;
        EditProfileActivity editProfileActivity = this.activity;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                editProfileActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                // A failure to show the loading dialog is ignored, so the update is still sent.
                try {
                    Dialog dialog = editProfileActivity.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception e) {
                }
                UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(null, null, null, null, null, 0, null, 127, null);
                ProfileBinding profileBinding = editProfileActivity.binding;
                if (profileBinding != null) {
                    updateProfileRequest.setName(String.valueOf(profileBinding.nameInput.getText()));
                    // An empty dateText leaves the request's date of birth at its default instead
                    // of sending an empty string.
                    if (!Intrinsics.areEqual(editProfileActivity.dateText, "")) {
                        updateProfileRequest.setDateOfBirth(editProfileActivity.dateText);
                    }
                    // The gender is sent as the text form of selectedGender, which is 1 or 2 as
                    // set by GenderCheckedChangeListener.
                    updateProfileRequest.setGender(String.valueOf(editProfileActivity.selectedGender));
                    ProfileBinding profileBinding2 = editProfileActivity.binding;
                    if (profileBinding2 != null) {
                        updateProfileRequest.setEmail(String.valueOf(profileBinding2.emailInput.getText()));
                        CityVO cityVO = editProfileActivity.selectedCity;
                        // The city id is sent as text while the township id is an int. With no
                        // city selected, the city id stays at the request default.
                        if (cityVO != null) {
                            updateProfileRequest.setCityId(String.valueOf(cityVO.getId()));
                        }
                        TownshipVO townshipVO = editProfileActivity.selectedTownship;
                        if (townshipVO != null) {
                            // A selected township must have an id, or checkNotNull throws before
                            // the request is sent.
                            Integer id = townshipVO.getId();
                            Intrinsics.checkNotNull(id);
                            intValue = id.intValue();
                        }
                        updateProfileRequest.setTownshipId(intValue);
                        // As with the date, an empty imageUrl leaves the profile image out of the
                        // request.
                        if (!Intrinsics.areEqual(editProfileActivity.imageUrl, "")) {
                            updateProfileRequest.setProfileImage(editProfileActivity.imageUrl);
                        }
                        ProfileViewModel profileViewModel = (ProfileViewModel) editProfileActivity.profileViewModel.getValue();
                        try {
                            // ProfileCallback with id 3 receives the reply. Only an exception
                            // thrown while building or enqueuing the call reaches the catch, which
                            // shows the parsed message with code -1 through the screen listener.
                            profileViewModel.apiService.updateProfile(updateProfileRequest).enqueue(new ProfileCallback(profileViewModel, 3));
                            return;
                        } catch (Exception e2) {
                            ProfileActivityListener profileActivityListener = profileViewModel.listener;
                            if (profileActivityListener != null) {
                                ((EditProfileActivity) profileActivityListener).showErrorDialog(IntentFactory.parseErrorMessage(String.valueOf(e2.getMessage())), "-1");
                                return;
                            }
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                editProfileActivity.finish();
                return;
            case 3:
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                // A stored picker means one is already open, so a second tap does nothing.
                // BirthDateSetListener clears the reference after a pick, and
                // DatePickerCancelListener clears it on cancel.
                if (editProfileActivity.datePickerDialog == null) {
                    Calendar instance = Calendar.getInstance();
                    // The picker opens on today.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(editProfileActivity, new BirthDateSetListener(editProfileActivity, 0), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                    // The max date is the current moment, so future birth dates cannot be picked,
                    // and today is the latest day allowed.
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                    editProfileActivity.datePickerDialog = datePickerDialog;
                    datePickerDialog.show();
                    // The cancel listener is attached after show, through the stored reference. It
                    // dismisses the dialog and clears that reference.
                    Dialog dialog3 = editProfileActivity.datePickerDialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.setOnCancelListener(new DatePickerCancelListener(editProfileActivity, 0));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                // The default case builds the image-source dialog from a layout resource, shows
                // it, and then wires three of its views.
                AlertDialog create = new AlertDialog.Builder(editProfileActivity).setView(LayoutInflater.from(editProfileActivity).inflate(2131427398, null)).create();
                if (create != null) {
                    Window window = create.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(ColorCompat.getColor(editProfileActivity, 17170445)));
                    Window window2 = create.getWindow();
                    Intrinsics.checkNotNull(window2);
                    // The layout is -1 (ViewGroup.LayoutParams.MATCH_PARENT) wide and -2
                    // (WRAP_CONTENT) high. Both getWindow calls must return non-null, or
                    // checkNotNull throws.
                    window2.setLayout(-1, -2);
                }
                Intrinsics.checkNotNull(create);
                // AlertDialog installs its content when it is shown, so show must come before the
                // findViewById calls below, or they would find nothing.
                create.show();
                View findViewById = (MaterialButton) create.findViewById(2131230848);
                View findViewById2 = (AppCompatTextView) create.findViewById(2131231526);
                View findViewById3 = (AppCompatTextView) create.findViewById(2131231530);
                // The two text options set imageSource to 2 (id 0) or 1 (id 1), start the pick and
                // close the dialog, while the button only closes it.
                findViewById2.setOnClickListener(new ImagePickerOptionListener(editProfileActivity, create, 0));
                findViewById3.setOnClickListener(new ImagePickerOptionListener(editProfileActivity, create, 1));
                findViewById.setOnClickListener(new DialogDismissListener(create, 0));
                return;
        }
    }
}
