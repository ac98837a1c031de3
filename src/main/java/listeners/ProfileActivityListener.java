package listeners;

/** Listener of {@code ProfileViewModel} (the edit-profile screen): its two error dialogs. */
public interface ProfileActivityListener {

    void showErrorDialog(String message, String code);

    void showRetryDialog(String message, String code);
}
