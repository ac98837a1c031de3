package listeners;

import app.listeners.ErrorCallback;

import com.zentano.customer.network.response.ConsultationListResponse;
import com.zentano.customer.network.response.ConsultationPreloadResponse;
import com.zentano.customer.network.response.ConsultationResponse;

import java.util.List;

/**
 * Listener of {@code ConsultationViewModel}. Each method answers one request of
 * {@code ConsultationCallback} (mode in brackets) or {@code TownshipCallback}.
 */
public interface ConsultationItemListener extends ErrorCallback {

    /** A consultation was created (mode 0). */
    void onConsultationResponse(ConsultationResponse response);

    /** One consultation's detail (mode 1). */
    void onDetailLoaded(ConsultationResponse response);

    /** A page of the consultation list (mode 2). */
    void onConsultationListLoaded(ConsultationListResponse response);

    /** The new-consultation form data (mode 3). */
    void onPreloadLoaded(ConsultationPreloadResponse response);

    /** The townships of a city; the flag is the one passed to {@code fetchTownships}. */
    void onListUpdated(List townships, boolean flag);
}
