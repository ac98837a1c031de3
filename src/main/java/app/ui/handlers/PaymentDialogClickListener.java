/*
 * Handles clicks from the payment screen's dialogs, with the action code fixed at construction
 * choosing the behaviour. Action 0 confirms a slip upload: it dismisses the dialog, shows the
 * loading dialog and sends the slip through PaymentViewModel's API service, and PaymentCallback
 * receives the reply. Action 1 only closes the dialog. Action 2 and any code above it set
 * PaymentActivity.sourceType and start the image picker. Both constructors fill the same three
 * fields and differ only in parameter order.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.callbacks.PaymentCallback;
import listeners.PaymentListener;
import app.media.ImagePickerHelper;
import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.network.request.PaymentUploadSlipRequest;
import com.zentano.customer.viewmodels.PaymentViewModel;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final PaymentActivity activity;

    public PaymentDialogClickListener(AlertDialog alertDialog, PaymentActivity paymentActivity, int i) {
        this.action = i;
        this.dialog = alertDialog;
        this.activity = paymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        PaymentActivity paymentActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                Intrinsics.checkNotNullParameter("this$0", paymentActivity);
                dialog.dismiss();
                String str = paymentActivity.pendingText;
                // An empty pendingText means no slip image is ready, so the user gets a toast and
                // no request is sent.
                if (!Intrinsics.areEqual(str, "")) {
                    // A failure to show the loading dialog is swallowed so the upload is still
                    // sent.
                    try {
                        Dialog dialog2 = paymentActivity.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                    } catch (Exception unused) {
                    }
                    // The request starts from defaults and then takes the static
                    // PaymentActivity.consultationId and the pending slip text, so both must be
                    // set before this click.
                    PaymentUploadSlipRequest paymentUploadSlipRequest = new PaymentUploadSlipRequest(0, null, 3, null);
                    paymentUploadSlipRequest.setConsultationId(PaymentActivity.consultationId);
                    paymentUploadSlipRequest.setPaymentSlipImage(paymentActivity.pendingText);
                    PaymentViewModel paymentViewModel = (PaymentViewModel) paymentActivity.viewModel.getValue();
                    try {
                        paymentViewModel.apiService.uploadPaymentSlip(paymentUploadSlipRequest).enqueue(new PaymentCallback(paymentViewModel, 1));
                    } catch (Exception e) {
                        PaymentListener paymentErrorCallback = paymentViewModel.listener;
                        if (paymentErrorCallback != null) {
                            String message = IntentFactory.parseErrorMessage(String.valueOf(e.getMessage()));
                            ((PaymentActivity) paymentErrorCallback).showError(message, "-1");
                        }
                    }
                } else {
                    paymentActivity.showToast("Please check your slip Image!!!");
                }
                // The activity's dialog reference is cleared on both branches, after the dismiss
                // above.
                paymentActivity.dialog = null;
                break;
            case 1:
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                Intrinsics.checkNotNullParameter("this$0", paymentActivity);
                dialog.dismiss();
                paymentActivity.dialog = null;
                break;
            case 2:
                Intrinsics.checkNotNullParameter("this$0", paymentActivity);
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                // Action 2 records source 2 and the default branch records source 1 before
                // ImagePickerHelper.pickImage runs. These are the same codes the sign-up picker
                // stores for its camera and gallery rows.
                paymentActivity.sourceType = 2;
                ImagePickerHelper.pickImage(paymentActivity, paymentActivity);
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", paymentActivity);
                Intrinsics.checkNotNullParameter("$imagePickerDialog", dialog);
                paymentActivity.sourceType = 1;
                ImagePickerHelper.pickImage(paymentActivity, paymentActivity);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Fills the same fields as the first constructor, taking the activity before the dialog.
     */
    public PaymentDialogClickListener(PaymentActivity paymentActivity, AlertDialog alertDialog, int i) {
        this.action = i;
        this.activity = paymentActivity;
        this.dialog = alertDialog;
    }
}
