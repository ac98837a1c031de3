/*
 * Handles the two options in the profile screen's image-source dialog. Each option sets the
 * screen's imageSource, starts the pick through ImagePickerHelper.pickImage with the screen as
 * both arguments, and then dismisses the dialog. classId 0 sets imageSource to 2 and any other
 * value sets it to 1. imageSource is set before pickImage, so the value is already stored when the
 * pick starts.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.media.ImagePickerHelper;

import com.zentano.customer.activities.EditProfileActivity;

public final class ImagePickerOptionListener implements View.OnClickListener {
    public final int classId;
    public final Dialog dialog;
    public final EditProfileActivity activity;

    public ImagePickerOptionListener(EditProfileActivity editProfileActivity, AlertDialog alertDialog, int i) {
        this.classId = i;
        this.activity = editProfileActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        EditProfileActivity editProfileActivity = this.activity;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                editProfileActivity.imageSource = 2;
                ImagePickerHelper.pickImage(editProfileActivity, editProfileActivity);
                // The dialog is dismissed only after pickImage returns, so an exception thrown by
                // pickImage leaves the dialog open.
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                editProfileActivity.imageSource = 1;
                ImagePickerHelper.pickImage(editProfileActivity, editProfileActivity);
                dialog.dismiss();
                return;
        }
    }
}
