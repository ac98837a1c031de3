/*
 * Returns the Retrofit result of a forgot-password request to a ForgotPasswordViewModel. The mode
 * fixed at construction picks between a phone-number check response and a plain BaseResponse. Both
 * branches then share one ladder. Transport failures and unsuccessful HTTP results show an error
 * with code "-1", and null bodies are ignored. The response code then leads to the listener,
 * handleResponse, a retry dialog or handleFailure.
 */
package app.callbacks;

import com.zentano.customer.network.base.BaseResponse;
import com.zentano.customer.network.response.CheckPhoneNoResponse;
import com.zentano.customer.viewmodels.ForgotPasswordViewModel;

import okhttp3.ResponseBody;

import app.compat.ApiResponseChecks;
import app.listeners.ErrorCallback;
import listeners.ForgotPasswordListener;
import app.ui.handlers.IntentFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retrofit callback for {@link ForgotPasswordViewModel} requests.
 *
 * <p>Mode 0 handles a phone number check response; any other mode handles a
 * plain {@link BaseResponse}.
 */
public final class ForgotPasswordCallback implements Callback {

    /**
     * Only onResponse looks at it, and only to test for 0.
     */
    public final int mode;
    /**
     * Its listener field carries error, retry and success notifications and is read each time a
     * callback runs. It is also the first argument to the static handleResponse and handleFailure
     * helpers.
     */
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordCallback(ForgotPasswordViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Both arms are identical. They null-check call and t, then show the fixed connection message
     * with code "-1" if a listener is attached.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ErrorCallback listener = viewModel.listener;
                if (listener != null) {
                    listener.showError("Please Check You Internet Connection", "-1");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ErrorCallback listener2 = viewModel.listener;
                if (listener2 != null) {
                    listener2.showError("Please Check You Internet Connection", "-1");
                }
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Phone-check branch. All its paths return, so the BaseResponse handling below is reached
        // only for non-zero modes.
        if (mode == 0) {
            // An unsuccessful result is shown as the parsed error body text with code "-1";
            // nothing happens without a listener.
            if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                ResponseBody errorBody = response.errorBody();
                // A null error body yields no message. getClass only forces a dereference of
                // viewModel.
                if (errorBody == null) {
                    viewModel.getClass();
                    return;
                }
                ErrorCallback listener = viewModel.listener;
                if (listener != null) {
                    String errorMessage = IntentFactory.parseErrorMessage(ApiResponseChecks.errorText(errorBody));
                    listener.showError(errorMessage, "-1");
                    return;
                }
                return;
            }
            // For mode 0 the body must be a CheckPhoneNoResponse or the cast fails. A null body
            // returns quietly.
            CheckPhoneNoResponse checkPhoneNoResponse = (CheckPhoneNoResponse) response.body();
            if (checkPhoneNoResponse == null) {
                return;
            }
            // A missing code is routed to handleFailure.
            String responseCode = checkPhoneNoResponse.getResponseCode();
            if (responseCode == null) {
                ForgotPasswordViewModel.handleFailure(viewModel, checkPhoneNoResponse);
                return;
            }
            // Labels are String.hashCode results. For "1000" this is ((49*31+48)*31+48)*31+48 =
            // 1507423. The others are 49 for "1", 1444 for "-1" and 1507455 for "1011". The equals
            // call inside each case rejects other strings with the same hash.
            switch (responseCode.hashCode()) {
                case 49:
                    if (responseCode.equals("1")) {
                        ForgotPasswordListener forgotPasswordListener = viewModel.listener;
                        if (forgotPasswordListener != null) {
                            forgotPasswordListener.onCheckPhoneSuccess(checkPhoneNoResponse);
                            return;
                        }
                        return;
                    }
                    ForgotPasswordViewModel.handleFailure(viewModel, checkPhoneNoResponse);
                    return;
                // Either way this case calls handleFailure, so "-1" adds no behaviour of its own.
                case 1444:
                    if (responseCode.equals("-1")) {
                        ForgotPasswordViewModel.handleFailure(viewModel, checkPhoneNoResponse);
                        return;
                    }
                    ForgotPasswordViewModel.handleFailure(viewModel, checkPhoneNoResponse);
                    return;
                case 1507423:
                    // "1000" bypasses the listener and is handed to the view model.
                    if (responseCode.equals("1000")) {
                        ForgotPasswordViewModel.handleResponse(viewModel, checkPhoneNoResponse);
                        return;
                    }
                    ForgotPasswordViewModel.handleFailure(viewModel, checkPhoneNoResponse);
                    return;
                case 1507455:
                    // The retry dialog gets the message and code; a null in either is shown as
                    // "null" because of String.valueOf.
                    if (responseCode.equals("1011")) {
                        ErrorCallback listener2 = viewModel.listener;
                        if (listener2 != null) {
                            listener2.showRetryDialog(String.valueOf(checkPhoneNoResponse.getResponseMessage()), String.valueOf(checkPhoneNoResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    ForgotPasswordViewModel.handleFailure(viewModel, checkPhoneNoResponse);
                    return;
                default:
                    ForgotPasswordViewModel.handleFailure(viewModel, checkPhoneNoResponse);
                    return;
            }
        }
        // BaseResponse branch, with the same unsuccessful-result handling as above.
        if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
            ResponseBody errorBody2 = response.errorBody();
            if (errorBody2 == null) {
                viewModel.getClass();
                return;
            }
            ErrorCallback listener3 = viewModel.listener;
            if (listener3 != null) {
                String errorMessage2 = IntentFactory.parseErrorMessage(ApiResponseChecks.errorText(errorBody2));
                listener3.showError(errorMessage2, "-1");
                return;
            }
            return;
        }
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (baseResponse == null) {
            return;
        }
        String responseCode2 = baseResponse.getResponseCode();
        if (responseCode2 == null) {
            ForgotPasswordViewModel.handleFailure(viewModel, baseResponse);
            return;
        }
        // Same code ladder as the phone-check branch.
        switch (responseCode2.hashCode()) {
            case 49:
                if (responseCode2.equals("1")) {
                    ForgotPasswordListener forgotPasswordListener2 = viewModel.listener;
                    if (forgotPasswordListener2 != null) {
                        // On "1" the listener receives the plain response through
                        // onResetPasswordSuccess.
                        forgotPasswordListener2.onResetPasswordSuccess(baseResponse);
                        return;
                    }
                    return;
                }
                ForgotPasswordViewModel.handleFailure(viewModel, baseResponse);
                return;
            case 1444:
                if (responseCode2.equals("-1")) {
                    ForgotPasswordViewModel.handleFailure(viewModel, baseResponse);
                    return;
                }
                ForgotPasswordViewModel.handleFailure(viewModel, baseResponse);
                return;
            case 1507423:
                if (responseCode2.equals("1000")) {
                    ForgotPasswordViewModel.handleResponse(viewModel, baseResponse);
                    return;
                }
                ForgotPasswordViewModel.handleFailure(viewModel, baseResponse);
                return;
            case 1507455:
                if (responseCode2.equals("1011")) {
                    ErrorCallback listener4 = viewModel.listener;
                    if (listener4 != null) {
                        listener4.showRetryDialog(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                        return;
                    }
                    return;
                }
                ForgotPasswordViewModel.handleFailure(viewModel, baseResponse);
                return;
            default:
                ForgotPasswordViewModel.handleFailure(viewModel, baseResponse);
                return;
        }
    }
}
