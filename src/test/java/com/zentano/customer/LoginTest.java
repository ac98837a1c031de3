/*
 * Robolectric tests of the start and login flows. A fresh install, with no stored user, must leave
 * the main screen for login. A correct login stores the user and opens the main screen with the
 * phone number shown in the drawer header. Empty fields show field errors and store nothing, and a
 * wrong password shows the server's message in a dialog. Logging out from the drawer clears the
 * user and returns to login. The tests observe the result through the stored user in
 * `AppContextHolder` and through the next started screen.
 */
package com.zentano.customer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zentano.customer.activities.LoginActivity;
import com.zentano.customer.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.support.AppContextHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, log in and log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void freshInstallStartsOnLogin() {
        // With no stored user, the main screen finishes at once and starts login.
        MainActivity main = launch(MainActivity.class);
        assertTrue(main.isFinishing());
        LoginActivity login = (LoginActivity) launchNext();
        assertNotNull(login.findViewById(R.id.loginButton));
    }

    @Test
    public void logInStoresUserAndOpensMainWithDrawerHeader() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tiet_emailEntryField, "09123456789");
        type(login, R.id.tiet_passwordEntryField, "secret123");
        login.findViewById(R.id.loginButton).performClick();
        // Login completes asynchronously; the stored user appears once the server answer has been
        // handled.
        await("login", () -> AppContextHolder.getUser() != null);
        assertEquals("09123456789", AppContextHolder.getUser().getPhoneNo());
        // The main screen's drawer header shows the stored phone number.
        MainActivity main = (MainActivity) launchNext();
        TextView name = main.<com.google.android.material.navigation.NavigationView>findViewById(R.id.navDrawerMenu)
                .getHeaderView(0).findViewById(R.id.tvDrawerMenuMobile);
        assertEquals("09123456789", name.getText().toString());
    }

    @Test
    public void emptyFieldsShowErrorsAndSendNothing() {
        LoginActivity login = launch(LoginActivity.class);
        // With both fields empty, only the email error is checked; the email is then filled in, so
        // the second click reaches the password check.
        login.findViewById(R.id.loginButton).performClick();
        assertNotNull(((TextInputEditText) login.findViewById(R.id.tiet_emailEntryField)).getError());
        type(login, R.id.tiet_emailEntryField, "09123456789");
        login.findViewById(R.id.loginButton).performClick();
        assertNotNull(((TextInputEditText) login.findViewById(R.id.tiet_passwordEntryField)).getError());
        // Neither click may store a user, since the checks fail before anything is sent.
        assertNull(AppContextHolder.getUser());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.tiet_emailEntryField, "09123456789");
        type(login, R.id.tiet_passwordEntryField, "nope");
        login.findViewById(R.id.loginButton).performClick();
        // Waits for an AlertDialog whose message view exists, because the dialog's content is set
        // after it is shown.
        await("error dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.message_dialog_text)).getText().toString();
        // Only checks that the server's text mentions the password, ignoring case, not its exact
        // wording.
        assertTrue(text, text.toLowerCase().contains("password"));
        assertNull(AppContextHolder.getUser());
    }

    @Test
    public void logOutFromDrawerReturnsToLogin() {
        logIn("09123456789");
        MainActivity main = launch(MainActivity.class);
        RecyclerView menu = main.findViewById(R.id.rvDrawerMenu);
        // Lays out the closed drawer list so that position 4, the logout entry, has a view holder
        // to click.
        menu.measure(0, 0);
        menu.layout(0, 0, 600, 2000);
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Logout needs confirmation in a dialog; the confirm button clears the user and starts
        // login.
        dialog.findViewById(R.id.btnConfirm_082).performClick();
        assertNull(AppContextHolder.getUser());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static void type(LoginActivity screen, int id, String text) {
        ((TextInputEditText) screen.findViewById(id)).setText(text);
    }
}
