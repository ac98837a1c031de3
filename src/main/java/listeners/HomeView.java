package listeners;

/** Listener of {@code HomeViewModel}: the home screen's two dialogs. */
public interface HomeView {

    /** Code "1001" or "1011": the retry / no-connection dialog. */
    void showMessageDialog(String message, String code);

    void showErrorDialog(String message, String code);
}
