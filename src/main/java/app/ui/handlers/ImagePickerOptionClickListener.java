/*
 * Handles the two rows of the sign-up image picker dialog. Each click records the chosen source in
 * SignUpActivity.imageSource, starts ImagePickerHelper.pickImage and then dismisses the dialog.
 * Action 0, attached to the camera row by SignUpClickListener, stores 2. Any other code, used for
 * the gallery row, stores 1.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.media.ImagePickerHelper;
import com.zentano.customer.activities.SignUpActivity;

public final class ImagePickerOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;
    public final Dialog dialog;

    public ImagePickerOptionClickListener(SignUpActivity signUpActivity, AlertDialog alertDialog, int i) {
        this.action = i;
        this.activity = signUpActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        SignUpActivity signUpActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                signUpActivity.imageSource = 2;
                ImagePickerHelper.pickImage(signUpActivity, signUpActivity);
                // The dialog is dismissed only after pickImage returns, so an exception from
                // pickImage leaves the dialog open.
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                signUpActivity.imageSource = 1;
                ImagePickerHelper.pickImage(signUpActivity, signUpActivity);
                dialog.dismiss();
                break;
        }
    }
}
