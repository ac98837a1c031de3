package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.handlers.ClickActionListener;

import com.zentano.customer.R;

import listeners.ProfileDialogListener;

/**
 * The app's message dialogs: a titled message, the retry notice (connection or server trouble),
 * the session-expired notice whose button logs out, and a yes/no question. The screens ask for
 * the first two under several names, all kept here.
 */
public final class MessageDialog {

    public final Context context;

    /** The two ints are the fixed values (2, 0) every caller passes; they select nothing. */
    public MessageDialog(Context context, int mask, int marker) {
        this.context = context;
    }

    /** Shows a titled message; its button closes it. */
    public AlertDialog show(String title, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        ((TextView) view.findViewById(R.id.message_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.message_dialog_text)).setText(message);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.message_dialog_button).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    public void showMessage(String title, String message) {
        show(title, message);
    }

    public void showError(String title, String message) {
        show(title, message);
    }

    public void showDialog(String title, String message) {
        show(title, message);
    }

    /** Shows the retry notice: the request failed, check the connection and try again. */
    public void show(Context screen) {
        show(screen.getString(R.string.message_dialog_retry_title),
                screen.getString(R.string.message_dialog_retry_message));
    }

    public void showRetry(Context screen) {
        show(screen);
    }

    public void showFailure(Context screen) {
        show(screen);
    }

    public void showGeneric(Context screen) {
        show(screen);
    }

    public void showNoConnection(Context screen) {
        show(screen);
    }

    public void showNetworkDialog(Context screen) {
        show(screen);
    }

    public void showConnectionError(Context screen) {
        show(screen);
    }

    public void showContextDialog(Context screen) {
        show(screen);
    }

    public void setListener(Context screen) {
        show(screen);
    }

    public void showWithListener(ProfileDialogListener screen) {
        show(context);
    }

    /** Session expired: the button clears the stored session and opens the login screen. */
    public void showSessionExpired(Context screen) {
        AlertDialog dialog = show(screen.getString(R.string.message_dialog_session_title),
                screen.getString(R.string.message_dialog_session_message));
        dialog.setCancelable(false);
        dialog.findViewById(R.id.message_dialog_button)
                .setOnClickListener(new ClickActionListener(dialog, 2, screen));
    }

    /**
     * Builds, without showing, a yes/no question; the caller shows it and then sets the clicks of
     * its buttons R.id.btnConfirm_082 and R.id.btnCancel_07e.
     */
    public AlertDialog build(String question) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_confirm, null);
        ((TextView) view.findViewById(R.id.message_dialog_text)).setText(question);
        return new AlertDialog.Builder(context).setView(view).create();
    }
}
