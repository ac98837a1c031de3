/*
 * Receives the replies to the notification requests and turns each one into a call on the view
 * model's listener. The kind given at construction picks the expected body: 0 means a notification
 * detail reply, and any other value means a notification list reply. A successful reply is routed
 * by its string response code in one of four ways: to the listener, to the view model's shared
 * handleFailure or handleResponse helpers, or to a retry dialog. An unsuccessful reply shows the
 * text of its error body, and a transport failure shows a fixed connectivity message. The listener
 * is read only when the reply arrives, so if it is null at that moment the result is dropped
 * silently.
 */
package app.callbacks;

import app.checks.KotlinChecks;
import app.compat.ApiResponseChecks;
import okhttp3.ResponseBody;
import app.listeners.ErrorCallback;
import listeners.NotificationListener;
import app.ui.handlers.IntentFactory;

import com.zentano.customer.models.NotificationDetailsVO;
import com.zentano.customer.network.response.NotificationDetailsResponse;
import com.zentano.customer.network.response.NotificationListResponse;
import com.zentano.customer.network.response.NotificationResponse;
import com.zentano.customer.viewmodels.NotificationViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The only state is the two final fields, so each instance handles just the reply of the call it
 * was enqueued on. The caller must pass the kind that matches that call's body type.
 */
public final class NotificationCallback implements Callback {
    /**
     * Its listener field is read both as an ErrorCallback and as a NotificationListener, so the
     * same registered object gets errors, retry prompts and results.
     */
    public final NotificationViewModel viewModel;
    /**
     * 0 selects the detail handling; every other value, not just 1, selects the list handling.
     */
    public final int kind;

    public NotificationCallback(NotificationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Both branches do the same thing. The throwable's type and message are never inspected,
        // so any failure reaching this method shows the same connectivity text.
        switch (this.kind) {
            case 0:
                KotlinChecks.checkParameterNotNull("call", call);
                KotlinChecks.checkParameterNotNull("t", throwable);
                NotificationViewModel notificationViewModel = this.viewModel;
                ErrorCallback errorCallback = notificationViewModel.listener;
                if (errorCallback != null) {
                    // "-1" fills the code slot, the same code passed when an error body is shown
                    // in onResponse.
                    errorCallback.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                KotlinChecks.checkParameterNotNull("call", call);
                KotlinChecks.checkParameterNotNull("t", throwable);
                NotificationViewModel notificationViewModel2 = this.viewModel;
                ErrorCallback errorCallback2 = notificationViewModel2.listener;
                if (errorCallback2 != null) {
                    errorCallback2.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        NotificationListener notificationListener;
        NotificationListener notificationListener2;
        switch (this.kind) {
            case 0:
                // When this check fails, the switch is skipped and control drops to the error-body
                // branch after it.
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    // The cast assumes this callback was enqueued on a call whose body is a
                    // NotificationDetailsResponse; any other body type throws ClassCastException
                    // here.
                    NotificationDetailsResponse notificationDetailsResponse = (NotificationDetailsResponse) response.body();
                    // A null body ends the call with nothing shown and no listener notified.
                    if (notificationDetailsResponse != null) {
                        String responseCode = notificationDetailsResponse.getResponseCode();
                        NotificationViewModel notificationViewModel = this.viewModel;
                        if (responseCode != null) {
                            // The switch matches on hash first and equals confirms the match. "1"
                            // hashes to 49, "-1" to 45*31+49 = 1444, "1000" to 1507423 and "1011"
                            // to 1507455, so each case label pairs with one literal.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        NotificationDetailsVO data = notificationDetailsResponse.getData();
                                        // Missing data or a null listener ends the call silently,
                                        // and the reply is not treated as a failure.
                                        if (!(data == null || (notificationListener = notificationViewModel.listener) == null)) {
                                            notificationListener.showDetail(data);
                                            return;
                                        }
                                        return;
                                    }
                                    // A different string with the same hash breaks out to the
                                    // generic failure call below.
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        NotificationViewModel.handleFailure(notificationViewModel, notificationDetailsResponse);
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        NotificationViewModel.handleResponse(notificationViewModel, notificationDetailsResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        ErrorCallback errorCallback5 = notificationViewModel.listener;
                                        if (errorCallback5 != null) {
                                            // String.valueOf turns a null message or code into the
                                            // text "null" rather than throwing.
                                            errorCallback5.showRetryDialog(String.valueOf(notificationDetailsResponse.getResponseMessage()), String.valueOf(notificationDetailsResponse.getResponseCode()));
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Reached for a null response code and for any code outside the four
                        // handled ones, so unknown codes are reported through handleFailure.
                        NotificationViewModel.handleFailure(notificationViewModel, notificationDetailsResponse);
                        return;
                    }
                    return;
                }
                // A null error body produces no message at all.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    NotificationViewModel notificationViewModel2 = this.viewModel;
                    ErrorCallback errorCallback6 = notificationViewModel2.listener;
                    if (errorCallback6 != null) {
                        // The raw error-body text goes through parseErrorMessage before display,
                        // with "-1" as the code.
                        errorCallback6.showError(IntentFactory.parseErrorMessage(ApiResponseChecks.errorText(errorBody)), "-1");
                        return;
                    }
                    return;
                }
                return;
            default:
                // This mirrors the detail branch, with two differences: the body is cast to
                // NotificationListResponse, and on success the listener receives only the list
                // held inside the data wrapper.
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    NotificationListResponse notificationListResponse = (NotificationListResponse) response.body();
                    if (notificationListResponse != null) {
                        String responseCode2 = notificationListResponse.getResponseCode();
                        NotificationViewModel notificationViewModel4 = this.viewModel;
                        if (responseCode2 != null) {
                            switch (responseCode2.hashCode()) {
                                case 49:
                                    if (responseCode2.equals("1")) {
                                        NotificationResponse data2 = notificationListResponse.getData();
                                        if (!(data2 == null || (notificationListener2 = notificationViewModel4.listener) == null)) {
                                            // A data wrapper whose list is null is still passed
                                            // on; only a null wrapper or a null listener stops the
                                            // call.
                                            notificationListener2.showNotifications(data2.getNotificationList());
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode2.equals("-1")) {
                                        NotificationViewModel.handleFailure(notificationViewModel4, notificationListResponse);
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode2.equals("1000")) {
                                        NotificationViewModel.handleResponse(notificationViewModel4, notificationListResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode2.equals("1011")) {
                                        ErrorCallback errorCallback4 = notificationViewModel4.listener;
                                        if (errorCallback4 != null) {
                                            errorCallback4.showRetryDialog(String.valueOf(notificationListResponse.getResponseMessage()), String.valueOf(notificationListResponse.getResponseCode()));
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // As in the detail branch, a null or unrecognised code ends here.
                        NotificationViewModel.handleFailure(notificationViewModel4, notificationListResponse);
                        return;
                    }
                    return;
                }
                ResponseBody errorBody2 = response.errorBody();
                if (errorBody2 != null) {
                    NotificationViewModel notificationViewModel5 = this.viewModel;
                    ErrorCallback errorCallback8 = notificationViewModel5.listener;
                    if (errorCallback8 != null) {
                        // Same error-body handling as the detail branch: the parsed text is shown
                        // with code "-1" when a listener exists.
                        errorCallback8.showError(IntentFactory.parseErrorMessage(ApiResponseChecks.errorText(errorBody2)), "-1");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
