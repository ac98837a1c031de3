/*
 * Handles the two buttons of the consultation detail screen. Action 0 closes the screen. Any other
 * code opens payment for the consultation held in RequestConsultationDetailActivity's static
 * selectedConsultation field, then closes the detail screen.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.view.View;

import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.activities.RequestConsultationDetailActivity;
import com.zentano.customer.models.ConsultationVO;

public final class ConsultationDetailClickListener implements View.OnClickListener {
    public final int action;
    public final RequestConsultationDetailActivity activity;

    public ConsultationDetailClickListener(RequestConsultationDetailActivity requestConsultationDetailActivity, int i) {
        this.action = i;
        this.activity = requestConsultationDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        RequestConsultationDetailActivity requestConsultationDetailActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", requestConsultationDetailActivity);
                requestConsultationDetailActivity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", requestConsultationDetailActivity);
                IntentFactory intentFactory = PaymentActivity.Companion;
                ConsultationVO consultationVO4 = RequestConsultationDetailActivity.selectedConsultation;
                // The consultation must be stored before this click. If it is null, the call
                // throws UninitializedPropertyAccessException naming mConsultationVO instead of
                // opening payment.
                if (consultationVO4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConsultationVO");
                    throw null;
                }
                // Only the consultation id reaches payment, built into the intent by
                // PaymentActivity.Companion. Finishing afterwards keeps the detail screen off the
                // back stack.
                requestConsultationDetailActivity.startActivity(intentFactory.createIntentWithId(requestConsultationDetailActivity, consultationVO4.getId()));
                requestConsultationDetailActivity.finish();
                break;
        }
    }
}
