/*
 * Handles the results of four kinds of registration requests, chosen by callbackType, and reports
 * each outcome to the listener held by the RegisterViewModel. onFailure treats every transport
 * failure the same way: it shows one connection error with the code "-1". onResponse first runs
 * ApiResponseChecks and sends a rejected result's error body to handleRawError. Otherwise it casts
 * the body to the type for its branch and routes on the body's response code. A code of "1"
 * delivers data to the RegisterListener, "-1" and unknown codes go to handleFailure, "1000" goes
 * to handleResponse, and "1011" opens a retry dialog.
 */
package app.callbacks;

import app.compat.ApiResponseChecks;

import app.listeners.ErrorCallback;
import listeners.RegisterListener;

import kotlin.jvm.internal.Intrinsics;

import com.zentano.customer.models.TownshipListVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.response.GetTownshipByCityIdResponse;
import com.zentano.customer.network.response.RegisterPreloadResponse;
import com.zentano.customer.network.response.RegisterValidateResponse;
import com.zentano.customer.network.response.UserResponse;
import com.zentano.customer.viewmodels.RegisterViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one request type, fixed at construction, so a given callback always routes
 * bodies the same way. The body cast in onResponse assumes the Call returns the type matching
 * callbackType; any other body type throws ClassCastException.
 */
public final class RegisterCallback implements Callback {
    // Selects the request handled: 0 townships, 1 user, 2 preload, otherwise validate.
    public final int callbackType;
    /**
     * Supplies the listener that receives results and is passed to the static handleRawError,
     * handleFailure and handleResponse helpers.
     */
    public final RegisterViewModel viewModel;

    public RegisterCallback(RegisterViewModel registerViewModel, int i) {
        this.callbackType = i;
        this.viewModel = registerViewModel;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // All four branches are identical. The Intrinsics checks throw on a null call or
        // throwable, the throwable's own message is never shown, and the error is dropped silently
        // when no listener is attached.
        switch (this.callbackType) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // The listener is read when the failure arrives, so a listener attached after the
                // request was sent still receives the error.
                ErrorCallback errorCallback = this.viewModel.listener;
                if (errorCallback != null) {
                    errorCallback.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                ErrorCallback errorCallback2 = this.viewModel.listener;
                if (errorCallback2 != null) {
                    errorCallback2.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                ErrorCallback errorCallback3 = this.viewModel.listener;
                if (errorCallback3 != null) {
                    errorCallback3.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                ErrorCallback errorCallback4 = this.viewModel.listener;
                if (errorCallback4 != null) {
                    errorCallback4.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.callbackType;
        RegisterViewModel registerViewModel = this.viewModel;
        switch (i) {
            case 0:
                // A result this check rejects hands its raw error body to handleRawError and never
                // reaches the code switch. A null body after a passing check ends the method with
                // no listener call.
                if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    RegisterViewModel.handleRawError(registerViewModel, response.errorBody());
                    return;
                }
                GetTownshipByCityIdResponse getTownshipByCityIdResponse = (GetTownshipByCityIdResponse) response.body();
                if (getTownshipByCityIdResponse != null) {
                    String responseCode = getTownshipByCityIdResponse.getResponseCode();
                    if (responseCode != null) {
                        // The case labels are the String hash codes of "1", "-1", "1000" and
                        // "1011", and each equals check guards against another string with the
                        // same hash. A mismatch breaks out to handleFailure below. Example: "1011"
                        // hashes to 1507455, matches, and shows a retry dialog with the message
                        // and "1011"; "2" hashes to 50, matches no label, and reaches
                        // handleFailure.
                        switch (responseCode.hashCode()) {
                            case 49:
                                if (responseCode.equals("1")) {
                                    // With no listener attached, a successful result is dropped
                                    // and handleFailure is not called either.
                                    RegisterListener registerListener = registerViewModel.listener;
                                    if (registerListener != null) {
                                        Object data = getTownshipByCityIdResponse.getData();
                                        // The payload is cast to TownshipListVO and only its
                                        // township list is passed on. Both checkNotNull calls
                                        // throw when data or the list is missing, so such a "1"
                                        // response ends in an exception rather than in
                                        // handleFailure.
                                        Intrinsics.checkNotNull(data);
                                        List<TownshipVO> townshipList = ((TownshipListVO) data).getTownshipList();
                                        Intrinsics.checkNotNull(townshipList);
                                        registerListener.onTownshipsLoaded(townshipList);
                                    }
                                    return;
                                }
                                break;
                            case 1444:
                                if (responseCode.equals("-1")) {
                                    // A "-1" code and any unrecognised code reach the same
                                    // handleFailure call, so changing that behaviour means
                                    // changing both places.
                                    RegisterViewModel.handleFailure(registerViewModel, getTownshipByCityIdResponse);
                                    return;
                                }
                                break;
                            case 1507423:
                                if (responseCode.equals("1000")) {
                                    // Code "1000" delegates the whole response to the view model's
                                    // handleResponse, not just its data.
                                    RegisterViewModel.handleResponse(registerViewModel, getTownshipByCityIdResponse);
                                    return;
                                }
                                break;
                            case 1507455:
                                if (responseCode.equals("1011")) {
                                    ErrorCallback errorCallback = registerViewModel.listener;
                                    if (errorCallback != null) {
                                        // String.valueOf turns a null message or code into the
                                        // text "null" instead of failing.
                                        errorCallback.showRetryDialog(String.valueOf(getTownshipByCityIdResponse.getResponseMessage()), String.valueOf(getTownshipByCityIdResponse.getResponseCode()));
                                        return;
                                    }
                                    return;
                                }
                                break;
                        }
                    }
                    // Reached for a null response code, an unlisted code, or a hash match whose
                    // equals check failed.
                    RegisterViewModel.handleFailure(registerViewModel, getTownshipByCityIdResponse);
                    return;
                }
                return;
            case 1:
                // The user, preload and validate branches repeat the township flow step for step.
                // Only the body type and the listener method differ, and their success paths pass
                // the whole response instead of unpacking it.
                if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    RegisterViewModel.handleRawError(registerViewModel, response.errorBody());
                    return;
                }
                UserResponse userResponse = (UserResponse) response.body();
                // A null user body ends the call without any listener being told.
                if (userResponse != null) {
                    String responseCode2 = userResponse.getResponseCode();
                    if (responseCode2 != null) {
                        switch (responseCode2.hashCode()) {
                            case 49:
                                if (responseCode2.equals("1")) {
                                    RegisterListener registerListener2 = registerViewModel.listener;
                                    if (registerListener2 != null) {
                                        registerListener2.onUserLoaded(userResponse);
                                        return;
                                    }
                                    return;
                                }
                                break;
                            case 1444:
                                if (responseCode2.equals("-1")) {
                                    RegisterViewModel.handleFailure(registerViewModel, userResponse);
                                    return;
                                }
                                break;
                            case 1507423:
                                if (responseCode2.equals("1000")) {
                                    RegisterViewModel.handleResponse(registerViewModel, userResponse);
                                    return;
                                }
                                break;
                            case 1507455:
                                if (responseCode2.equals("1011")) {
                                    ErrorCallback errorCallback2 = registerViewModel.listener;
                                    if (errorCallback2 != null) {
                                        // As in every branch, the retry dialog shows the server
                                        // message and passes the response code as its second
                                        // argument.
                                        errorCallback2.showRetryDialog(String.valueOf(userResponse.getResponseMessage()), String.valueOf(userResponse.getResponseCode()));
                                        return;
                                    }
                                    return;
                                }
                                break;
                        }
                    }
                    RegisterViewModel.handleFailure(registerViewModel, userResponse);
                    return;
                }
                return;
            case 2:
                // Preload requests go through the same check and the same handleRawError path as
                // the other request types.
                if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    RegisterViewModel.handleRawError(registerViewModel, response.errorBody());
                    return;
                }
                RegisterPreloadResponse registerPreloadResponse = (RegisterPreloadResponse) response.body();
                if (registerPreloadResponse != null) {
                    String responseCode3 = registerPreloadResponse.getResponseCode();
                    if (responseCode3 != null) {
                        switch (responseCode3.hashCode()) {
                            case 49:
                                if (responseCode3.equals("1")) {
                                    RegisterListener registerListener3 = registerViewModel.listener;
                                    if (registerListener3 != null) {
                                        registerListener3.onPreloadLoaded(registerPreloadResponse);
                                        return;
                                    }
                                    return;
                                }
                                break;
                            case 1444:
                                if (responseCode3.equals("-1")) {
                                    RegisterViewModel.handleFailure(registerViewModel, registerPreloadResponse);
                                    return;
                                }
                                break;
                            case 1507423:
                                if (responseCode3.equals("1000")) {
                                    RegisterViewModel.handleResponse(registerViewModel, registerPreloadResponse);
                                    return;
                                }
                                break;
                            case 1507455:
                                if (responseCode3.equals("1011")) {
                                    ErrorCallback errorCallback3 = registerViewModel.listener;
                                    if (errorCallback3 != null) {
                                        errorCallback3.showRetryDialog(String.valueOf(registerPreloadResponse.getResponseMessage()), String.valueOf(registerPreloadResponse.getResponseCode()));
                                        return;
                                    }
                                    return;
                                }
                                break;
                        }
                    }
                    RegisterViewModel.handleFailure(registerViewModel, registerPreloadResponse);
                    return;
                }
                return;
            // Every callbackType other than 0, 1 and 2, including negative values, lands here and
            // expects a RegisterValidateResponse body.
            default:
                if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    RegisterViewModel.handleRawError(registerViewModel, response.errorBody());
                    return;
                }
                RegisterValidateResponse registerValidateResponse = (RegisterValidateResponse) response.body();
                // A null validate body is ignored silently, as in the other branches.
                if (registerValidateResponse != null) {
                    String responseCode4 = registerValidateResponse.getResponseCode();
                    if (responseCode4 != null) {
                        switch (responseCode4.hashCode()) {
                            case 49:
                                if (responseCode4.equals("1")) {
                                    RegisterListener registerListener4 = registerViewModel.listener;
                                    if (registerListener4 != null) {
                                        registerListener4.onValidated(registerValidateResponse);
                                        return;
                                    }
                                    return;
                                }
                                break;
                            case 1444:
                                if (responseCode4.equals("-1")) {
                                    RegisterViewModel.handleFailure(registerViewModel, registerValidateResponse);
                                    return;
                                }
                                break;
                            case 1507423:
                                if (responseCode4.equals("1000")) {
                                    RegisterViewModel.handleResponse(registerViewModel, registerValidateResponse);
                                    return;
                                }
                                break;
                            case 1507455:
                                if (responseCode4.equals("1011")) {
                                    ErrorCallback errorCallback4 = registerViewModel.listener;
                                    if (errorCallback4 != null) {
                                        errorCallback4.showRetryDialog(String.valueOf(registerValidateResponse.getResponseMessage()), String.valueOf(registerValidateResponse.getResponseCode()));
                                        return;
                                    }
                                    return;
                                }
                                break;
                        }
                    }
                    RegisterViewModel.handleFailure(registerViewModel, registerValidateResponse);
                    return;
                }
                return;
        }
    }
}
