/*
 * Dispatches the sign-up screen's clicks by the action code fixed at construction. Actions 0 and 3
 * go to the login screen and close sign-up. Action 1 validates the form through RegisterViewModel,
 * and action 2 opens a birth-date picker. Any other code opens the camera-or-gallery dialog, whose
 * rows are handled by ImagePickerOptionClickListener. Submission reads the binding plus the
 * selectedDate, selectedGender, selectedCity, selectedTownship and imagePath fields kept on the
 * activity. SignUpSpinnerItemListener sets the city and township fields.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks.RegisterCallback;
import app.compat.ColorCompat;
import app.listeners.ErrorCallback;
import app.ui.binding.SignUpBinding;
import com.zentano.customer.R;
import com.zentano.customer.activities.LoginActivity;
import com.zentano.customer.activities.SignUpActivity;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.request.RegisterRequest;
import com.zentano.customer.viewmodels.RegisterViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;

public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity signUpActivity, int i) {
        this.action = i;
        this.activity = signUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer townshipId;
        int i = this.action;
        SignUpActivity signUpActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                // Finishing after starting login keeps sign-up off the back stack. Action 3 below
                // repeats this path for a second control.
                signUpActivity.startActivity(LoginActivity.Companion.getIntentFor(signUpActivity));
                signUpActivity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                SignUpBinding signUpBinding = signUpActivity.binding;
                // binding is checked at each read. A null binding throws
                // UninitializedPropertyAccessException before any request is built.
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Without the terms box checked, only a toast is shown and no request is built.
                if (signUpBinding.termsCheckBox.isChecked()) {
                    try {
                        // Showing the progress dialog may throw. The failure is ignored so
                        // validation still runs.
                        Dialog dialog = signUpActivity.progressDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    try {
                        Dialog dialog2 = signUpActivity.progressDialog;
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                    } catch (Exception unused2) {
                    }
                    // Each submit stores a new request on the activity before filling it, so later
                    // reads of registerRequest see this tap's values.
                    RegisterRequest registerRequest = new RegisterRequest(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
                    signUpActivity.registerRequest = registerRequest;
                    SignUpBinding signUpBinding2 = signUpActivity.binding;
                    if (signUpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    registerRequest.setName(String.valueOf(signUpBinding2.nameInput.getText()));
                    SignUpBinding signUpBinding3 = signUpActivity.binding;
                    if (signUpBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    registerRequest.setPhoneNo(String.valueOf(signUpBinding3.phoneInput.getText()));
                    registerRequest.setDateOfBirth(signUpActivity.selectedDate);
                    // String.valueOf turns an unset (null) gender into the text "null" rather than
                    // leaving it empty.
                    registerRequest.setGender(String.valueOf(signUpActivity.selectedGender));
                    CityVO selectedCity = signUpActivity.selectedCity;
                    // With no city chosen, the request keeps its default city id.
                    if (selectedCity != null) {
                        registerRequest.setCityId(String.valueOf(selectedCity.getId()));
                    }
                    SignUpBinding signUpBinding4 = signUpActivity.binding;
                    if (signUpBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    registerRequest.setPassword(String.valueOf(signUpBinding4.passwordInput.getText()));
                    SignUpBinding signUpBinding5 = signUpActivity.binding;
                    if (signUpBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    registerRequest.setConfirmPassword(String.valueOf(signUpBinding5.confirmPasswordInput.getText()));
                    registerRequest.setProfileImage(signUpActivity.imagePath);
                    TownshipVO selectedTownship = signUpActivity.selectedTownship;
                    // With no township chosen, id 1 is sent: selectedTownship null gives
                    // setTownshipId(1). A township whose id is null fails the checkNotNull below
                    // with a NullPointerException.
                    if (selectedTownship == null) {
                        townshipId = 1;
                    } else {
                        townshipId = selectedTownship.getId();
                        Intrinsics.checkNotNull(townshipId);
                    }
                    registerRequest.setTownshipId(townshipId);
                    RegisterViewModel registerViewModel = (RegisterViewModel) signUpActivity.viewModelDelegate.getValue();
                    try {
                        // The call is handed to RegisterCallback mode 3 for the reply. Only
                        // exceptions thrown while enqueuing reach the catch, and they go to the
                        // view model's listener as a parsed message with code "-1".
                        registerViewModel.apiService.registerValidate(registerRequest).enqueue(new RegisterCallback(registerViewModel, 3));
                        break;
                    } catch (Exception e) {
                        ErrorCallback errorCallback = registerViewModel.listener;
                        if (errorCallback != null) {
                            errorCallback.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                        }
                        break;
                    }
                } else {
                    signUpActivity.showToast("Need to check Term & Condition And Privacy Policy");
                    break;
                }
            case 2:
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                // The picker is built once and cached on the activity. Later taps do nothing while
                // datePickerDialog is non-null, so the field must be cleared for the picker to
                // open again.
                if (signUpActivity.datePickerDialog == null) {
                    Calendar calendar = Calendar.getInstance();
                    BirthDateSetListener birthDateSetListener = new BirthDateSetListener(signUpActivity, 1);
                    // MONTH is zero-based, as DatePickerDialog expects, and the picker opens on
                    // today.
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(signUpActivity, birthDateSetListener, year, month, day);
                    // A maximum date of now stops a future birth date from being chosen.
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                    signUpActivity.datePickerDialog = datePickerDialog;
                    datePickerDialog.show();
                    Dialog dialog3 = signUpActivity.datePickerDialog;
                    Intrinsics.checkNotNull(dialog3);
                    // The cancel listener is attached after show() through the cached field, using
                    // DatePickerCancelListener with mode 1.
                    dialog3.setOnCancelListener(new DatePickerCancelListener(signUpActivity, 1));
                    break;
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                signUpActivity.startActivity(LoginActivity.Companion.getIntentFor(signUpActivity));
                signUpActivity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                // The picker dialog is inflated without a parent and given a transparent
                // background and full width. It is then shown before its views are looked up.
                View viewInflate = LayoutInflater.from(signUpActivity).inflate(R.layout.dialog_image_picker, (ViewGroup) null);
                AlertDialog alertDialogCreate = new AlertDialog.Builder(signUpActivity).setView(viewInflate).create();
                if (alertDialogCreate != null) {
                    Window window = alertDialogCreate.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(ColorCompat.getColor(signUpActivity, android.R.color.transparent)));
                    Window window2 = alertDialogCreate.getWindow();
                    Intrinsics.checkNotNull(window2);
                    window2.setLayout(-1, -2);
                }
                Intrinsics.checkNotNull(alertDialogCreate);
                alertDialogCreate.show();
                View viewFindViewById = (MaterialButton) alertDialogCreate.findViewById(R.id.btn_cancel);
                View viewFindViewById2 = (AppCompatTextView) alertDialogCreate.findViewById(R.id.tv_camera);
                View viewFindViewById3 = (AppCompatTextView) alertDialogCreate.findViewById(R.id.tv_gallery);
                // The camera row uses ImagePickerOptionClickListener action 0, which stores
                // imageSource 2. The gallery row uses action 1, which stores imageSource 1. The
                // cancel button gets DialogDismissListener mode 4.
                viewFindViewById2.setOnClickListener(new ImagePickerOptionClickListener(signUpActivity, alertDialogCreate, 0));
                viewFindViewById3.setOnClickListener(new ImagePickerOptionClickListener(signUpActivity, alertDialogCreate, 1));
                viewFindViewById.setOnClickListener(new DialogDismissListener(alertDialogCreate, 4));
                break;
        }
    }
}
