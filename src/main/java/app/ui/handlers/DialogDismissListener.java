package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.NewConsultationActivity;
import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.activities.SignUpActivity;
import com.zentano.customer.models.CategoryVO;

/**
 * Closes the given dialog. Every id does the same dismiss; the id only selects which screen's
 * companion is referenced.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int classId;
    public final Dialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.classId = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.classId) {
            case 0:
                IntentFactory companion = EditProfileActivity.Companion;
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                dialog.dismiss();
                return;
            case 1:
                ActivityCompanion companion2 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                dialog.dismiss();
                return;
            case 2:
                CategoryVO companion3 = NewConsultationActivity.selectedCategory;
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                dialog.dismiss();
                return;
            case 3:
                IntentFactory companion4 = PaymentActivity.Companion;
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                dialog.dismiss();
                return;
            default:
                ActivityCompanion companion5 = SignUpActivity.DEFAULT_CONSTANT_UNUSED_PLACEHOLDER;
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                dialog.dismiss();
                return;
        }
    }
}
