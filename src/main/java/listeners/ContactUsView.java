package listeners;

/**
 * Listener of {@code ContactUsViewModel}, the contact-us screen: the two error messages of
 * {@code ResponseCallback}.
 */
public interface ContactUsView {

    void showError(String message, String code);

    /** Code "1001" or "1011": the retry / no-connection dialog. */
    void showNetworkError(String message, String code);
}
