package listeners;

import app.listeners.ErrorCallback;

import com.zentano.customer.network.base.BaseResponse;
import com.zentano.customer.network.response.CheckPhoneNoResponse;

/** Listener of {@code ForgotPasswordViewModel}: the phone check and the password reset. */
public interface ForgotPasswordListener extends ErrorCallback {

    void onCheckPhoneSuccess(CheckPhoneNoResponse response);

    void onResetPasswordSuccess(BaseResponse response);
}
