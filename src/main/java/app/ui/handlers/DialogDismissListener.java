/*
 * Dismisses a dialog when a view is clicked; classId only changes the parameter name that the null
 * check reports.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;


/**
 * Closes the given dialog. Every id does the same dismiss.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int classId;
    public final Dialog dialog;

    /**
     * The AlertDialog is kept as a plain Dialog because only dismiss is called on it.
     */
    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.classId = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.classId) {
            case 0:
                // checkNotNullParameter throws if the stored dialog is null and names it by the
                // given string. The cases differ only in that name.
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                dialog.dismiss();
                return;
        }
    }
}
