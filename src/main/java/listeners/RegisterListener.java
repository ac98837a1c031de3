package listeners;

import app.listeners.ErrorCallback;

import com.zentano.customer.network.response.RegisterPreloadResponse;
import com.zentano.customer.network.response.RegisterValidateResponse;
import com.zentano.customer.network.response.UserResponse;

import java.util.List;

/** Listener of {@code RegisterViewModel}: the answers to the four register requests. */
public interface RegisterListener extends ErrorCallback {

    /** The townships of the chosen city (mode 0). */
    void onTownshipsLoaded(List townships);

    /** The registered user (mode 1). */
    void onUserLoaded(UserResponse response);

    /** The cities for the form (mode 2). */
    void onPreloadLoaded(RegisterPreloadResponse response);

    /** The form passed validation; the answer carries the OTP security key (mode 3). */
    void onValidated(RegisterValidateResponse response);
}
