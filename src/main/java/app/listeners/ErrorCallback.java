package app.listeners;

/**
 * The error half of every screen listener: the view models and the Retrofit callbacks report a
 * failure through one of these two methods, with the message to show and the server code ("-1"
 * for a local failure).
 */
public interface ErrorCallback {

    /** A failure with a message for the user (an error entry of code "1000", or a local error). */
    void showError(String message, String code);

    /** Code "1001" (retry / no connection) or "1011" (session): shows the screen's retry dialog. */
    void showRetryDialog(String message, String code);
}
