/*
 * Dispatches clicks on the new-consultation screen by mode. Modes 0 to 3 open the birth date or
 * birth time picker for one of two people. Mode 4 shows a MessageDialog built from a string
 * resource and wires listeners to its two buttons. Any other value calls c() on the result of the
 * activity's F().
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.zentano.customer.activities.NewConsultationActivity;
import com.google.android.material.button.MaterialButton;

import dialogs.MessageDialog;
import runtime.NullChecks;

public final class NewConsultationClickListener implements View.OnClickListener {
    public final int mode;

    public final NewConsultationActivity activity;

    public NewConsultationClickListener(NewConsultationActivity newConsultationActivity, int mode) {
        this.mode = mode;
        this.activity = newConsultationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewConsultationActivity newConsultationActivity = this.activity;
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                // The boolean picks the person: false for modes 0 and 2, true for modes 1 and 3.
                newConsultationActivity.showBirthDatePicker(false);
                return;
            case 1:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                newConsultationActivity.showBirthDatePicker(true);
                return;
            case 2:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                newConsultationActivity.showBirthTimePicker(false);
                return;
            case 3:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                newConsultationActivity.showBirthTimePicker(true);
                return;
            case 4:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                MessageDialog messageDialog = new MessageDialog(newConsultationActivity, 2, 0);
                String string = newConsultationActivity.getString(2131886395);
                NullChecks.checkExpression("getString(...)", string);
                AlertDialog build = messageDialog.build(string);
                // The dialog must be shown before findViewById, because an AlertDialog creates its
                // content view only when it is shown; before that, the lookups would return null.
                build.show();
                ((MaterialButton) build.findViewById(2131230850)).setOnClickListener(new ClickActionListener(build, 1, newConsultationActivity));
                ((MaterialButton) build.findViewById(2131230846)).setOnClickListener(new DialogDismissListener(build, 2));
                return;
            default:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                // Calls c() on whatever F() returns; nothing else happens for this mode.
                newConsultationActivity.F().c();
                return;
        }
    }
}
