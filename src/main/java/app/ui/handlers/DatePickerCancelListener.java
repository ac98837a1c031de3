/*
 * Runs when a date picker is cancelled and, chosen by classId, acts on the profile editing screen
 * (0) or the sign-up screen (any other value). It dismisses that screen's stored picker and clears
 * the reference, as BirthDateSetListener does after a pick, so the next tap on the date field can
 * build a new picker.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.SignUpActivity;

public final class DatePickerCancelListener implements DialogInterface.OnCancelListener {
    public final int classId;
    public final BaseActivity activity;

    public DatePickerCancelListener(BaseActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        BaseActivity baseActivity = this.activity;
        switch (this.classId) {
            case 0:
                EditProfileActivity editProfileActivity = (EditProfileActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                Dialog dialog = editProfileActivity.datePickerDialog;
                // checkNotNull throws if the screen no longer holds a picker. This listener is
                // therefore attached only to a dialog that is still stored in datePickerDialog, as
                // EditProfileClickListener does right after storing it.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                editProfileActivity.datePickerDialog = null;
                return;
            default:
                SignUpActivity signUpActivity = (SignUpActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                Dialog dialog2 = signUpActivity.datePickerDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                signUpActivity.datePickerDialog = null;
                return;
        }
    }
}
