/*
 * Writes a date picked in a date picker back to one of two screens, chosen by classId: 0 targets
 * the profile editing screen and any other value the sign-up screen. For either screen it builds a
 * Calendar from the picked year, month and day. It shows that date in the screen's display format
 * and stores the API-format string in the screen's date field. It then clears the screen's
 * reference to the picker dialog. The screen's binding must be set before a date is picked, or an
 * uninitialized-property exception is thrown.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.binding.ProfileBinding;
import app.ui.binding.SignUpBinding;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.SignUpActivity;

import java.util.Calendar;

/**
 * classId selects the target screen, and activity must be of the screen type that classId expects,
 * or the casts in onDateSet throw a ClassCastException.
 */
public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int classId;
    public final BaseActivity activity;

    public BirthDateSetListener(BaseActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        BaseActivity baseActivity = this.activity;
        switch (this.classId) {
            case 0:
                EditProfileActivity editProfileActivity = (EditProfileActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                // DatePicker months are zero-based like Calendar.MONTH, so month is used as is. For
                // example, 2000, 0, 15 gives 15 January 2000.
                Calendar instance = Calendar.getInstance();
                // Calendar.getInstance starts from the current moment, so only the date fields are
                // overwritten and the time of day in getTime() is the time of the pick.
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                ProfileBinding profileBinding = editProfileActivity.binding;
                if (profileBinding != null) {
                    profileBinding.birthDateInput.setText(editProfileActivity.displayDateFormat.format(instance.getTime()));
                    // The same Date is formatted twice: once for the visible field, and once as
                    // the string that EditProfileClickListener later sends as the date of birth.
                    String format = editProfileActivity.apiDateFormat.format(instance.getTime());
                    Intrinsics.checkNotNullExpressionValue("format(...)", format);
                    editProfileActivity.dateText = format;
                    // Clearing the reference lets the date field open a fresh picker, because
                    // EditProfileClickListener only builds one while datePickerDialog is null.
                    editProfileActivity.datePickerDialog = null;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                SignUpActivity signUpActivity = (SignUpActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                // These are the same steps as case 0, but they write into the sign-up screen's
                // dateInput and selectedDate fields.
                Calendar instance2 = Calendar.getInstance();
                instance2.set(Calendar.YEAR, year);
                instance2.set(Calendar.MONTH, month);
                instance2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SignUpBinding signUpBinding = signUpActivity.binding;
                if (signUpBinding != null) {
                    signUpBinding.dateInput.setText(signUpActivity.displayDateFormat.format(instance2.getTime()));
                    String format2 = signUpActivity.apiDateFormat.format(instance2.getTime());
                    Intrinsics.checkNotNullExpressionValue("format(...)", format2);
                    signUpActivity.selectedDate = format2;
                    signUpActivity.datePickerDialog = null;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
