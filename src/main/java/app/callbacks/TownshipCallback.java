/*
 * Handles the Retrofit result of a township-by-city request for a ConsultationViewModel. It hands
 * the township list to the listener together with the flag given at construction. Unsuccessful
 * HTTP results go to the view model's handleRawError, and transport failures show a connection
 * message with code "-1". Other response codes follow the same handleResponse, retry-dialog and
 * handleFailure rules as the other consultation callbacks.
 */
package app.callbacks;

import com.zentano.customer.models.TownshipListVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.response.GetTownshipByCityIdResponse;
import com.zentano.customer.viewmodels.ConsultationViewModel;

import java.util.List;

import app.compat.ApiResponseChecks;
import listeners.ConsultationItemListener;
import app.listeners.ErrorCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retrofit callback for the township list request of {@link ConsultationViewModel}.
 * The flag is passed on to the listener together with the township list.
 */
public final class TownshipCallback implements Callback {

    /**
     * Provides the listener and is passed to the static handleRawError, handleResponse and
     * handleFailure helpers.
     */
    public final ConsultationViewModel viewModel;
    /**
     * This flag is passed unchanged to onListUpdated on success and is not read anywhere else in
     * this class.
     */
    public final boolean isSecondPerson;

    public TownshipCallback(ConsultationViewModel viewModel, boolean isSecondPerson) {
        this.viewModel = viewModel;
        this.isSecondPerson = isSecondPerson;
    }

    /**
     * A null call or throwable is rejected, then the listener, if any, shows the fixed connection
     * message with code "-1".
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ErrorCallback listener = viewModel.listener;
        if (listener != null) {
            listener.showError("Please Check You Internet Connection", "-1");
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The error body is forwarded as is, possibly null, without being read here.
        if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
            ConsultationViewModel.handleRawError(viewModel, response.errorBody());
            return;
        }
        // A null body ends the callback with no notification.
        GetTownshipByCityIdResponse getTownshipByCityIdResponse = (GetTownshipByCityIdResponse) response.body();
        if (getTownshipByCityIdResponse == null) {
            return;
        }
        String responseCode = getTownshipByCityIdResponse.getResponseCode();
        if (responseCode == null) {
            ConsultationViewModel.handleFailure(viewModel, getTownshipByCityIdResponse);
            return;
        }
        // Case labels are String.hashCode values: 49 for "1", 1444 for "-1", 1507423 for "1000"
        // and 1507455 for "1011". Each case confirms the match with equals, and both outcomes of
        // the 1444 case call handleFailure.
        switch (responseCode.hashCode()) {
            case 49:
                if (responseCode.equals("1")) {
                    ConsultationItemListener consultationItemListener = viewModel.listener;
                    if (consultationItemListener != null) {
                        // The data is read only when a listener is attached. The cast assumes it
                        // holds a TownshipListVO.
                        TownshipListVO townshipListVO = (TownshipListVO) getTownshipByCityIdResponse.getData();
                        // Throws if the response has no data, even though the code was "1".
                        Intrinsics.checkNotNull(townshipListVO);
                        List<TownshipVO> list = townshipListVO.getTownshipList();
                        // A null township list also throws instead of being passed on as empty.
                        Intrinsics.checkNotNull(list);
                        consultationItemListener.onListUpdated(list, isSecondPerson);
                        return;
                    }
                    return;
                }
                ConsultationViewModel.handleFailure(viewModel, getTownshipByCityIdResponse);
                return;
            case 1444:
                if (responseCode.equals("-1")) {
                    ConsultationViewModel.handleFailure(viewModel, getTownshipByCityIdResponse);
                    return;
                }
                ConsultationViewModel.handleFailure(viewModel, getTownshipByCityIdResponse);
                return;
            case 1507423:
                if (responseCode.equals("1000")) {
                    ConsultationViewModel.handleResponse(viewModel, getTownshipByCityIdResponse);
                    return;
                }
                ConsultationViewModel.handleFailure(viewModel, getTownshipByCityIdResponse);
                return;
            case 1507455:
                // Code "1011" shows a retry dialog with the message and code turned to strings,
                // where null becomes "null".
                if (responseCode.equals("1011")) {
                    ErrorCallback listener2 = viewModel.listener;
                    if (listener2 != null) {
                        listener2.showRetryDialog(String.valueOf(getTownshipByCityIdResponse.getResponseMessage()), String.valueOf(getTownshipByCityIdResponse.getResponseCode()));
                        return;
                    }
                    return;
                }
                ConsultationViewModel.handleFailure(viewModel, getTownshipByCityIdResponse);
                return;
            default:
                ConsultationViewModel.handleFailure(viewModel, getTownshipByCityIdResponse);
                return;
        }
    }
}
