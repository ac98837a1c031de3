package listeners;

import app.listeners.ErrorCallback;

/**
 * Listener of {@code PaymentViewModel}. The results themselves are handed to the payment screen
 * directly; through the listener only the errors arrive.
 */
public interface PaymentListener extends ErrorCallback {
}
