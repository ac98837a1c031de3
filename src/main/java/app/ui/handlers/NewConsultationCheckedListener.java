package app.ui.handlers;

import android.widget.RadioGroup;

import com.zentano.customer.activities.NewConsultationActivity;

import runtime.NullChecks;

/**
 * Records a gender code from a radio group. Mode 0 sets firstPersonGender, and any other mode sets
 * secondPersonGender.
 */
public final class NewConsultationCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;

    public final NewConsultationActivity activity;

    public NewConsultationCheckedListener(NewConsultationActivity newConsultationActivity, int i4) {
        this.mode = i4;
        this.activity = newConsultationActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i4) {
        int i5 = this.mode;
        // Every other checked id yields 2, including -1 when the group's selection is cleared.
        // Only the one id compared below yields 1.
        int i6 = 2;
        NewConsultationActivity newConsultationActivity = this.activity;
        switch (i5) {
            case 0:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                if (i4 == 2131231300) {
                    i6 = 1;
                }
                newConsultationActivity.firstPersonGender = i6;
                return;
            default:
                NullChecks.checkParameter("this$0", newConsultationActivity);
                if (i4 == 2131231301) {
                    i6 = 1;
                }
                newConsultationActivity.secondPersonGender = i6;
                return;
        }
    }
}
