/*
 * Receives the replies to the payment requests and applies them directly to the payment screen.
 * The kind chosen at construction picks the expected body: 0 means a payment preload reply, and
 * any other value means a plain base reply. Every branch casts the view model's listener to
 * PaymentActivity, so this callback works only while that activity is the registered listener. On
 * success code "1", the preload branch fills in the guide and the method list, while the other
 * branch closes the activity. Other codes go to the view model's shared handlers or a retry
 * dialog. Error bodies and transport failures show an error.
 */
package app.callbacks;

import listeners.PaymentListener;

import app.checks.KotlinChecks;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.models.PaymentPreloadVO;
import com.zentano.customer.network.base.BaseResponse;
import com.zentano.customer.network.response.PaymentPreloadResponse;
import com.zentano.customer.viewmodels.PaymentViewModel;

import app.adapter.BaseListAdapter;
import app.compat.ApiResponseChecks;
import androidx.core.text.HtmlCompat;
import app.ui.handlers.IntentFactory;

import app.ui.card.CardViewBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for {@link com.zentano.customer.viewmodels.PaymentViewModel}
 * Retrofit calls.
 */
public final class PaymentCallback implements Callback {
    /**
     * Holds the listener read by every branch. That listener is expected to be a PaymentActivity,
     * whose dialog, binding and adapter fields are used directly.
     */
    public final PaymentViewModel viewModel;
    /**
     * 0 selects the preload handling; every other value selects the base-reply handling that
     * closes the activity.
     */
    public final int kind;

    public PaymentCallback(PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Both branches are identical and ignore the throwable's details. Each shows the fixed
        // connectivity text with code "-1".
        switch (this.kind) {
            case 0:
                KotlinChecks.checkParameterNotNull("call", call);
                KotlinChecks.checkParameterNotNull("t", throwable);
                PaymentViewModel paymentViewModel = this.viewModel;
                PaymentListener paymentListener = paymentViewModel.listener;
                // The listener is cast to PaymentActivity. Any other PaymentListener
                // implementation throws ClassCastException on the next line.
                if (paymentListener != null) {
                    ((PaymentActivity) paymentListener).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                KotlinChecks.checkParameterNotNull("call", call);
                KotlinChecks.checkParameterNotNull("t", throwable);
                PaymentViewModel paymentViewModel2 = this.viewModel;
                PaymentListener paymentListener2 = paymentViewModel2.listener;
                if (paymentListener2 != null) {
                    ((PaymentActivity) paymentListener2).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                // When this check fails, control skips to the error-body handling after the block.
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    // The cast assumes the enqueued call returns a PaymentPreloadResponse; a
                    // different body type throws ClassCastException.
                    PaymentPreloadResponse paymentPreloadResponse = (PaymentPreloadResponse) response.body();
                    // A null body returns without touching the screen, and the loading dialog
                    // stays open.
                    if (paymentPreloadResponse != null) {
                        String responseCode = paymentPreloadResponse.getResponseCode();
                        PaymentViewModel paymentViewModel = this.viewModel;
                        if (responseCode != null) {
                            // Codes are matched by hash and then by equals: "1" is 49, "-1" is
                            // 1444, "1000" is 1507423 and "1011" is 1507455. A hash match with a
                            // different string falls through to handleFailure.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        PaymentListener paymentListener = paymentViewModel.listener;
                                        if (!(paymentListener == null)) {
                                            PaymentActivity paymentActivity = (PaymentActivity) paymentListener;
                                            // Any exception while dismissing is swallowed, so the
                                            // data below is still applied.
                                            try {
                                                Dialog dialog = paymentActivity.loadingDialog;
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                            PaymentPreloadVO data = paymentPreloadResponse.getData();
                                            // A null data payload leaves the screen unchanged,
                                            // apart from the dismissed dialog.
                                            if (data != null) {
                                                CardViewBinding cardViewBinding = paymentActivity.binding;
                                                if (cardViewBinding != null) {
                                                    ((AppCompatTextView) cardViewBinding.paymentGuide).setText(HtmlCompat.fromHtml(String.valueOf(data.getPaymentGuide()), 0));
                                                    BaseListAdapter baseListAdapter2 = paymentActivity.adapter;
                                                    if (baseListAdapter2 != null) {
                                                        // The method list is handed to the adapter's
                                                        // setItems. If no adapter has been set, the list is
                                                        // dropped without error.
                                                        baseListAdapter2.setItems(data.getPaymentMethodList());
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // A null binding is reported as an uninitialized
                                                // property. If that helper returns, throw null
                                                // raises a NullPointerException, so execution never
                                                // continues past here.
                                                KotlinChecks.throwUninitializedProperty("binding");
                                                throw null;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    // Reached when the hash is 49 but the string is not "1";
                                    // control goes to the generic failure call.
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        PaymentViewModel.handleFailure(paymentViewModel, paymentPreloadResponse);
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // Code "1000" is the only case passed to handleResponse
                                        // instead of handleFailure.
                                        PaymentViewModel.handleResponse(paymentViewModel, paymentPreloadResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        PaymentListener paymentListener2 = paymentViewModel.listener;
                                        if (paymentListener2 != null) {
                                            ((PaymentActivity) paymentListener2).showRetryDialog(String.valueOf(paymentPreloadResponse.getResponseMessage()), String.valueOf(paymentPreloadResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // A null code, or any code other than the four handled, is reported
                        // through handleFailure.
                        PaymentViewModel.handleFailure(paymentViewModel, paymentPreloadResponse);
                        return;
                    }
                    return;
                }
                // The error body is used only when the reply was unsuccessful. A null error body
                // shows nothing.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    PaymentViewModel paymentViewModel2 = this.viewModel;
                    PaymentListener paymentListener3 = paymentViewModel2.listener;
                    if (paymentListener3 != null) {
                        ((PaymentActivity) paymentListener3).showError(IntentFactory.parseErrorMessage(ApiResponseChecks.errorText(errorBody)), "-1");
                        return;
                    }
                    return;
                }
                return;
            default:
                // The same routing as the preload branch, except that the body is read as a
                // BaseResponse and only its code and message are used.
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        String responseCode2 = baseResponse.getResponseCode();
                        PaymentViewModel paymentViewModel4 = this.viewModel;
                        if (responseCode2 != null) {
                            switch (responseCode2.hashCode()) {
                                case 49:
                                    if (responseCode2.equals("1")) {
                                        PaymentListener paymentListener5 = paymentViewModel4.listener;
                                        if (!(paymentListener5 == null)) {
                                            PaymentActivity paymentActivity2 = (PaymentActivity) paymentListener5;
                                            try {
                                                Dialog dialog2 = paymentActivity2.loadingDialog;
                                                if (dialog2 != null) {
                                                    // The dialog is dismissed before finish(), and any
                                                    // exception from the dismiss is swallowed so that
                                                    // finish() still runs.
                                                    dialog2.dismiss();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                            // On success the screen is closed rather than updated.
                                            // No data from the body is read.
                                            paymentActivity2.finish();
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode2.equals("-1")) {
                                        PaymentViewModel.handleFailure(paymentViewModel4, baseResponse);
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode2.equals("1000")) {
                                        PaymentViewModel.handleResponse(paymentViewModel4, baseResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode2.equals("1011")) {
                                        PaymentListener paymentListener6 = paymentViewModel4.listener;
                                        if (paymentListener6 != null) {
                                            ((PaymentActivity) paymentListener6).showRetryDialog(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // As above, unknown or null codes end in handleFailure.
                        PaymentViewModel.handleFailure(paymentViewModel4, baseResponse);
                        return;
                    }
                    return;
                }
                ResponseBody errorBody2 = response.errorBody();
                if (errorBody2 != null) {
                    PaymentViewModel paymentViewModel5 = this.viewModel;
                    PaymentListener paymentListener7 = paymentViewModel5.listener;
                    if (paymentListener7 != null) {
                        ((PaymentActivity) paymentListener7).showError(IntentFactory.parseErrorMessage(ApiResponseChecks.errorText(errorBody2)), "-1");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
