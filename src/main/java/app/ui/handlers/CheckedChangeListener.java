/*
 * Reacts to a radio group selection in two steps. First it lets the activity fill person details
 * for the checked id from the held preload data. Then it runs the person-type listener on the same
 * change, so one listener gives both effects.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

import com.zentano.customer.activities.NewConsultationActivity;
import com.zentano.customer.models.ConsultationPreloadVO;
import runtime.NullChecks;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final NewConsultationActivity activity;
    public final ConsultationPreloadVO preload;

    public CheckedChangeListener(NewConsultationActivity newConsultationActivity, ConsultationPreloadVO consultationPreloadVO) {
        this.activity = newConsultationActivity;
        this.preload = consultationPreloadVO;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        NewConsultationActivity newConsultationActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", newConsultationActivity);
        ConsultationPreloadVO consultationPreloadVO = this.preload;
        NullChecks.checkNotNullParameter("$it", consultationPreloadVO);
        // i is the checked button's view id as the radio group reports it, passed unchanged to
        // fillPersonDetails.
        newConsultationActivity.fillPersonDetails(i, consultationPreloadVO);
        // this listener replaces the group's first one, which records the person type
        new NewConsultationCheckedListener(newConsultationActivity, 1).onCheckedChanged(radioGroup, i);
    }
}
