package listeners;

import app.listeners.ErrorCallback;

/** Listener of {@code VerifyOtpViewModel}: the OTP screen, told about failures only. */
public interface OtpView extends ErrorCallback {
}
