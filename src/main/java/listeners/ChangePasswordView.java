package listeners;

/**
 * Listener of {@code ChangePasswordViewModel}, the change-password screen: the two error messages
 * of {@code ResponseCallback}.
 */
public interface ChangePasswordView {

    void showError(String message, String code);

    /** Code "1001" or "1011": the retry / no-connection dialog. */
    void showNetworkError(String message, String code);
}
