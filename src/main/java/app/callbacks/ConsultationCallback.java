/*
 * Dispatches the Retrofit result of a consultation request to a ConsultationViewModel. The mode
 * fixed at construction selects one of four branches. Each branch casts the body to its expected
 * type, and on code "1" calls a different listener method. Modes 0 and 1 share
 * ConsultationResponse but differ in the listener method they call. Unlike sibling callbacks,
 * unsuccessful HTTP results are handed whole to the view model's handleRawError instead of being
 * parsed here. Transport failures, null bodies and the remaining response codes are handled the
 * same way in every mode.
 */
package app.callbacks;

import com.zentano.customer.network.response.ConsultationListResponse;
import com.zentano.customer.network.response.ConsultationPreloadResponse;
import com.zentano.customer.network.response.ConsultationResponse;
import com.zentano.customer.viewmodels.ConsultationViewModel;

import app.compat.ApiResponseChecks;
import listeners.ConsultationItemListener;
import app.listeners.ErrorCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retrofit callback for {@link ConsultationViewModel} requests.
 *
 * <p>Modes 0 and 1 handle consultation responses, mode 2 a consultation list
 * response and any other mode a preload response.
 */
public final class ConsultationCallback implements Callback {

    /**
     * Picks the branch in onResponse: 0, 1, 2, or any other value. onFailure gives the same result
     * for all modes.
     */
    public final int mode;
    /**
     * Supplies the listener, read at callback time, that receives errors, retry prompts and
     * success results. It is also passed as the first argument to handleRawError, handleResponse
     * and handleFailure.
     */
    public final ConsultationViewModel viewModel;

    public ConsultationCallback(ConsultationViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * All four arms behave the same way. After the null checks on call and t, the listener, if
     * any, shows the fixed connection message with code "-1".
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
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ErrorCallback listener2 = viewModel.listener;
                if (listener2 != null) {
                    listener2.showError("Please Check You Internet Connection", "-1");
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ErrorCallback listener3 = viewModel.listener;
                if (listener3 != null) {
                    listener3.showError("Please Check You Internet Connection", "-1");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ErrorCallback listener4 = viewModel.listener;
                if (listener4 != null) {
                    listener4.showError("Please Check You Internet Connection", "-1");
                }
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each case ends in a nested switch whose every path returns. That is what stops case 0
        // falling through into case 1, and so on. A new path added without a return would fall
        // into the next mode's handling.
        switch (mode) {
            case 0:
                // The error body is passed on unchecked, whether or not it is null; this class
                // does not read or parse it.
                if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    ConsultationViewModel.handleRawError(viewModel, response.errorBody());
                    return;
                }
                // The cast assumes mode 0 was paired with a request returning
                // ConsultationResponse. A null body returns without notifying anyone.
                ConsultationResponse consultationItemResponse = (ConsultationResponse) response.body();
                if (consultationItemResponse == null) {
                    return;
                }
                // Without a response code the result is treated as a failure.
                String responseCode = consultationItemResponse.getResponseCode();
                if (responseCode == null) {
                    ConsultationViewModel.handleFailure(viewModel, consultationItemResponse);
                    return;
                }
                // The case labels are the String.hashCode values of the codes. "1" gives 49, "-1"
                // gives 45*31+49 = 1444, "1000" gives 1507423 and "1011" gives 1507455. The equals
                // check inside each case sends a colliding string to handleFailure.
                switch (responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            ConsultationItemListener consultationItemListener = viewModel.listener;
                            if (consultationItemListener != null) {
                                consultationItemListener.onConsultationResponse(consultationItemResponse);
                                return;
                            }
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationItemResponse);
                        return;
                    // Matching "-1" or not, this case calls handleFailure, the same as the
                    // default.
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ConsultationViewModel.handleFailure(viewModel, consultationItemResponse);
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationItemResponse);
                        return;
                    case 1507423:
                        // Code "1000" is passed to the view model's handleResponse and not to the
                        // listener.
                        if (responseCode.equals("1000")) {
                            ConsultationViewModel.handleResponse(viewModel, consultationItemResponse);
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationItemResponse);
                        return;
                    case 1507455:
                        // Code "1011" shows a retry dialog. String.valueOf makes a null message or
                        // code the text "null".
                        if (responseCode.equals("1011")) {
                            ErrorCallback listener = viewModel.listener;
                            if (listener != null) {
                                listener.showRetryDialog(String.valueOf(consultationItemResponse.getResponseMessage()), String.valueOf(consultationItemResponse.getResponseCode()));
                                return;
                            }
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationItemResponse);
                        return;
                    default:
                        ConsultationViewModel.handleFailure(viewModel, consultationItemResponse);
                        return;
                }
            // Same body type as mode 0. The difference is the success call, onDetailLoaded instead
            // of onConsultationResponse.
            case 1:
                if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    ConsultationViewModel.handleRawError(viewModel, response.errorBody());
                    return;
                }
                // A null body ends the callback silently here too.
                ConsultationResponse consultationAstroChartResponse = (ConsultationResponse) response.body();
                if (consultationAstroChartResponse == null) {
                    return;
                }
                String responseCode2 = consultationAstroChartResponse.getResponseCode();
                if (responseCode2 == null) {
                    ConsultationViewModel.handleFailure(viewModel, consultationAstroChartResponse);
                    return;
                }
                // Same code mapping as mode 0, so only the listener method on "1" separates the
                // two modes.
                switch (responseCode2.hashCode()) {
                    case 49:
                        if (responseCode2.equals("1")) {
                            ConsultationItemListener consultationItemListener2 = viewModel.listener;
                            if (consultationItemListener2 != null) {
                                consultationItemListener2.onDetailLoaded(consultationAstroChartResponse);
                                return;
                            }
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationAstroChartResponse);
                        return;
                    case 1444:
                        if (responseCode2.equals("-1")) {
                            ConsultationViewModel.handleFailure(viewModel, consultationAstroChartResponse);
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationAstroChartResponse);
                        return;
                    case 1507423:
                        if (responseCode2.equals("1000")) {
                            ConsultationViewModel.handleResponse(viewModel, consultationAstroChartResponse);
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationAstroChartResponse);
                        return;
                    case 1507455:
                        if (responseCode2.equals("1011")) {
                            ErrorCallback listener2 = viewModel.listener;
                            if (listener2 != null) {
                                listener2.showRetryDialog(String.valueOf(consultationAstroChartResponse.getResponseMessage()), String.valueOf(consultationAstroChartResponse.getResponseCode()));
                                return;
                            }
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationAstroChartResponse);
                        return;
                    default:
                        ConsultationViewModel.handleFailure(viewModel, consultationAstroChartResponse);
                        return;
                }
            // Mode 2 expects a ConsultationListResponse; any other body type makes the cast throw.
            case 2:
                if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    ConsultationViewModel.handleRawError(viewModel, response.errorBody());
                    return;
                }
                // A null body returns without notifying anyone.
                ConsultationListResponse consultationHistoryListResponse = (ConsultationListResponse) response.body();
                if (consultationHistoryListResponse == null) {
                    return;
                }
                String responseCode3 = consultationHistoryListResponse.getResponseCode();
                if (responseCode3 == null) {
                    ConsultationViewModel.handleFailure(viewModel, consultationHistoryListResponse);
                    return;
                }
                // "1000", "1011", "-1" and unknown codes are handled exactly as in modes 0 and 1.
                switch (responseCode3.hashCode()) {
                    case 49:
                        if (responseCode3.equals("1")) {
                            ConsultationItemListener consultationItemListener3 = viewModel.listener;
                            if (consultationItemListener3 != null) {
                                // On code "1" the list response goes to onConsultationListLoaded,
                                // provided a listener is attached.
                                consultationItemListener3.onConsultationListLoaded(consultationHistoryListResponse);
                                return;
                            }
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationHistoryListResponse);
                        return;
                    case 1444:
                        if (responseCode3.equals("-1")) {
                            ConsultationViewModel.handleFailure(viewModel, consultationHistoryListResponse);
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationHistoryListResponse);
                        return;
                    case 1507423:
                        if (responseCode3.equals("1000")) {
                            ConsultationViewModel.handleResponse(viewModel, consultationHistoryListResponse);
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationHistoryListResponse);
                        return;
                    case 1507455:
                        if (responseCode3.equals("1011")) {
                            ErrorCallback listener3 = viewModel.listener;
                            if (listener3 != null) {
                                listener3.showRetryDialog(String.valueOf(consultationHistoryListResponse.getResponseMessage()), String.valueOf(consultationHistoryListResponse.getResponseCode()));
                                return;
                            }
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationHistoryListResponse);
                        return;
                    default:
                        ConsultationViewModel.handleFailure(viewModel, consultationHistoryListResponse);
                        return;
                }
            // Every mode other than 0, 1 and 2, including negative values, lands here and expects
            // a ConsultationPreloadResponse.
            default:
                if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    ConsultationViewModel.handleRawError(viewModel, response.errorBody());
                    return;
                }
                // A null preload body ends the callback silently.
                ConsultationPreloadResponse consultationPreloadResponse = (ConsultationPreloadResponse) response.body();
                if (consultationPreloadResponse == null) {
                    return;
                }
                String responseCode4 = consultationPreloadResponse.getResponseCode();
                if (responseCode4 == null) {
                    ConsultationViewModel.handleFailure(viewModel, consultationPreloadResponse);
                    return;
                }
                // Same hash-then-equals mapping as the other modes; anything unmatched reaches
                // handleFailure.
                switch (responseCode4.hashCode()) {
                    case 49:
                        if (responseCode4.equals("1")) {
                            ConsultationItemListener consultationItemListener4 = viewModel.listener;
                            if (consultationItemListener4 != null) {
                                // On code "1" the preload response goes to onPreloadLoaded,
                                // provided a listener is attached.
                                consultationItemListener4.onPreloadLoaded(consultationPreloadResponse);
                                return;
                            }
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationPreloadResponse);
                        return;
                    case 1444:
                        if (responseCode4.equals("-1")) {
                            ConsultationViewModel.handleFailure(viewModel, consultationPreloadResponse);
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationPreloadResponse);
                        return;
                    case 1507423:
                        if (responseCode4.equals("1000")) {
                            ConsultationViewModel.handleResponse(viewModel, consultationPreloadResponse);
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationPreloadResponse);
                        return;
                    case 1507455:
                        if (responseCode4.equals("1011")) {
                            ErrorCallback listener4 = viewModel.listener;
                            if (listener4 != null) {
                                listener4.showRetryDialog(String.valueOf(consultationPreloadResponse.getResponseMessage()), String.valueOf(consultationPreloadResponse.getResponseCode()));
                                return;
                            }
                            return;
                        }
                        ConsultationViewModel.handleFailure(viewModel, consultationPreloadResponse);
                        return;
                    default:
                        ConsultationViewModel.handleFailure(viewModel, consultationPreloadResponse);
                        return;
                }
        }
    }
}
