/*
 * Receives activity results for the payment image flow and loads the returned image URI into the
 * activity. kind 0 handles a plain pick: on RESULT_OK it loads the data URI and turns any
 * exception into a toast with progress hidden. Any other kind handles a second result source that
 * also treats result code 64 separately, taking its text from the extra.error extra. Every result
 * other than RESULT_OK hides progress and shows a toast.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zentano.customer.activities.PaymentActivity;
import app.activity.results.ActivityResult;
import app.activity.results.ResultCallback;
import runtime.NullChecks;

public final class PaymentResultCallback implements ResultCallback {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentResultCallback(PaymentActivity paymentActivity, int i) {
        this.kind = i;
        this.activity = paymentActivity;
    }

    @Override
    public final void onResult(Object result) {
        int i = this.kind;
        PaymentActivity paymentActivity = this.activity;
        // The cast requires the launcher to deliver an ActivityResult; any other object throws
        // ClassCastException.
        ActivityResult activityResult = (ActivityResult) result;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter("this$0", paymentActivity);
                NullChecks.checkNotNullParameter("result", activityResult);
                // Any code other than RESULT_OK shows "Task Cancelled" and hides progress.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent data = activityResult.data;
                    try {
                        // A RESULT_OK with no intent or no URI ends silently and leaves progress
                        // as it was.
                        Uri data2 = data != null ? data.getData() : null;
                        if (data2 != null) {
                            try {
                                Uri data3 = data.getData();
                                if (data3 != null) {
                                    paymentActivity.loadImage(data3);
                                }
                                return;
                            } catch (Exception e) {
                                paymentActivity.setProgressVisible(false);
                                paymentActivity.showToast(String.valueOf(e.getMessage()));
                                return;
                            }
                        }
                        return;
                    } catch (Exception e2) {
                        paymentActivity.setProgressVisible(false);
                        paymentActivity.showToast(String.valueOf(e2.getMessage()));
                        return;
                    }
                }
                paymentActivity.showToast("Task Cancelled");
                paymentActivity.setProgressVisible(false);
                return;
            default:
                NullChecks.checkNotNullParameter("this$0", paymentActivity);
                NullChecks.checkNotNullParameter("result", activityResult);
                int resultCode = activityResult.resultCode;
                Intent data4 = activityResult.data;
                if (resultCode != Activity.RESULT_OK) {
                    // Result code 64 takes its message from the extra.error string extra, falling
                    // back to "Unknown Error!" when the intent or the extra is missing.
                    if (resultCode != 64) {
                        paymentActivity.showToast("Task Cancelled");
                        paymentActivity.setProgressVisible(false);
                        return;
                    } else {
                        String error = data4 != null ? data4.getStringExtra("extra.error") : null;
                        if (error == null) {
                            error = "Unknown Error!";
                        }
                        paymentActivity.showToast(error);
                        paymentActivity.setProgressVisible(false);
                        return;
                    }
                }
                // Unlike kind 0, this loadImage call is not inside a try, so an exception from it
                // propagates to the caller.
                Uri data5 = data4 != null ? data4.getData() : null;
                if (data5 != null) {
                    paymentActivity.loadImage(data5);
                    return;
                }
                return;
        }
    }
}
