/*
 * Records a gender code on the consultation activity when a radio group's selection changes. Mode
 * 0 updates the first person, and any other mode updates the second.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

import com.zentano.customer.activities.NewConsultationActivity;

import runtime.NullChecks;

public final class NewConsultationCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;

    public final NewConsultationActivity activity;

    public NewConsultationCheckedListener(NewConsultationActivity newConsultationActivity, int mode) {
        this.mode = mode;
        this.activity = newConsultationActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Defaults to 2. It becomes 1 only when checkedId equals the one button id compared below;
        // any other id, including -1 when the selection is cleared, gives 2.
        int gender = 2;
        NewConsultationActivity newConsultationActivity = this.activity;
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                // The first group compares against its own button id.
                if (checkedId == 2131231300) {
                    gender = 1;
                }
                newConsultationActivity.firstPersonGender = gender;
                return;
            default:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                // The second group compares against a different button id.
                if (checkedId == 2131231301) {
                    gender = 1;
                }
                newConsultationActivity.secondPersonGender = gender;
                return;
        }
    }
}
