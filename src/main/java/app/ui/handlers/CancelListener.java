/*
 * Dismisses one of the activity's birth pickers when that dialog is cancelled, then clears the
 * activity's field for it so the activity no longer holds the cancelled dialog. kind picks the
 * picker: 0 means birthTimePicker and any other value means birthDatePicker.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zentano.customer.activities.NewConsultationActivity;
import runtime.NullChecks;

public final class CancelListener implements DialogInterface.OnCancelListener {
    /**
     * Selects the branch in onCancel: 0 for the time picker, anything else for the date picker.
     */
    public final int kind;
    public final NewConsultationActivity activity;

    public CancelListener(NewConsultationActivity newConsultationActivity, int i) {
        this.kind = i;
        this.activity = newConsultationActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        NewConsultationActivity newConsultationActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter("this$0", newConsultationActivity);
                Dialog dialog = newConsultationActivity.birthTimePicker;
                // checkNotNull requires the picker field to still hold the dialog when the cancel
                // arrives, before dismiss is called on it.
                NullChecks.checkNotNull(dialog);
                dialog.dismiss();
                newConsultationActivity.birthTimePicker = null;
                return;
            default:
                NullChecks.checkNotNullParameter("this$0", newConsultationActivity);
                Dialog dialog2 = newConsultationActivity.birthDatePicker;
                NullChecks.checkNotNull(dialog2);
                dialog2.dismiss();
                newConsultationActivity.birthDatePicker = null;
                return;
        }
    }
}
