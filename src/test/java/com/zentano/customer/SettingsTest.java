/*
 * Covers the settings screens: change password, language choice and contact us. The password tests
 * submit old, new and confirm passwords. A success must log the user out and let the new password
 * work; a wrong old password must leave a dialog with the user still logged in. The language tests
 * check that choosing Burmese stores "my" and recreates the open screens, and that a stored choice
 * is applied at start. The contact test waits for three contact rows and four social icons and
 * checks the intent each one starts.
 */
package com.zentano.customer;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.widget.EditText;
import android.widget.TextView;

import com.zentano.customer.activities.ChangeLanguageActivity;
import com.zentano.customer.activities.ChangePasswordActivity;
import com.zentano.customer.activities.ContactUsActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.WebViewActivity;
import com.zentano.customer.activities.LoginActivity;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.support.AppContextHolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change password, language and contact us. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {
    /**
     * A user whose current password is secret456, as the successful change shows.
     */
    private static final String PHONE = "09987654321";

    @Test
    public void changedPasswordLogsOutAndLogsInAgain() {
        logIn(PHONE);
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class);
        // Arguments go old, new, confirm; submitPasswords types them into the third, second and
        // first password fields.
        submitPasswords(screen, "secret456", "newpass789", "newpass789");
        await("logged out", screen::isFinishing);
        // A changed password ends the session: no user is stored and the login screen follows.
        assertNull(AppContextHolder.getUser());
        LoginActivity login = (LoginActivity) launchNext();
        type(login, R.id.tiet_emailEntryField, PHONE);
        type(login, R.id.tiet_passwordEntryField, "newpass789");
        login.findViewById(R.id.loginButton).performClick();
        await("logged in with the new password", () -> AppContextHolder.getUser() != null);
    }

    @Test
    public void wrongOldPasswordShowsServerMessage() {
        logIn(PHONE);
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class);
        // Old password wrong, while the new and confirm passwords agree, so only the old one can
        // cause the refusal.
        submitPasswords(screen, "not-my-password", "x1", "x1");
        await("error dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text);
        assertEquals("Your old password is incorrect.", message.getText().toString());
        // After the refusal the screen stays open and the user stays logged in.
        assertFalse(screen.isFinishing());
        assertNotNull(AppContextHolder.getUser());
    }

    @Test
    public void choosingBurmeseStoresItAndScreensComeBackInBurmese() {
        logIn(PHONE);
        MainActivity main = launch(MainActivity.class);
        main.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(R.id.bottomNavSetting);
        ShadowLooper.idleMainLooper();
        RecyclerView menu = main.findViewById(R.id.rvMenu);
        menu.measure(0, 0);
        menu.layout(0, 0, 600, 2000);
        // Row 3 of the settings menu opens the language screen.
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        ChangeLanguageActivity language = (ChangeLanguageActivity) launchNext();
        // optionOne is checked before any choice is made.
        assertTrue(language.<RadioButton>findViewById(R.id.optionOne).isChecked());
        language.findViewById(R.id.optionTwo).performClick();
        language.findViewById(R.id.btnPrimary).performClick();
        // Idling the looper lets the save and the recreation it starts run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("my", language.getSharedPreferences("astrologyGardenLanguage", Context.MODE_PRIVATE).getString("language_key", null));
        // Both old instances are destroyed, so the checks below must look up the new ones through
        // resumed().
        assertTrue(main.isDestroyed() && language.isDestroyed());
        // both screens were recreated, now in Burmese
        assertTrue(shows(resumed(MainActivity.class), "ဆက်သွယ်ရန်"));
        assertTrue(shows(resumed(ChangeLanguageActivity.class), "ဘာသာစကား ပြောင်းရန်"));
        // The recreated language screen shows the stored choice.
        assertTrue(resumed(ChangeLanguageActivity.class).<RadioButton>findViewById(R.id.optionTwo).isChecked());
    }

    @Test
    public void storedLanguageIsReadBackAtStart() {
        Application host = RuntimeEnvironment.getApplication();
        // commit writes at once, so the value is in place before the screen launches.
        host.getSharedPreferences("astrologyGardenLanguage", Context.MODE_PRIVATE).edit().putString("language_key", "my").commit();
        logIn(PHONE);
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class);
        // The screen's text is in Burmese, so the stored language was applied when it launched.
        assertTrue(shows(screen.getWindow().getDecorView(), "စကားဝှက် ပြောင်းရန်"));
        // A fresh app instance attached to the host's base context shows that attachBaseContext
        // puts the stored language first in the configuration's locales.
        ZentaNoApp app = new ZentaNoApp();
        app.attachBaseContext(host.getBaseContext());
        assertEquals("my", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void contactRowsAndIconsSendTheirIntents() {
        logIn(PHONE);
        ContactUsActivity contact = launch(ContactUsActivity.class);
        RecyclerView rows = contact.findViewById(R.id.contactList);
        RecyclerView icons = contact.findViewById(R.id.socialList);
        // The contact info response yields three contact rows and four social icons.
        await("contact info", () -> rows.getAdapter().getItemCount() == 3 && icons.getAdapter().getItemCount() == 4);
        assertTrue(shows(item(rows, 0), "09400000111"));
        // The phone row starts ACTION_DIAL with a tel: URI, which opens the dialer without placing
        // a call.
        Intent dial = click(item(rows, 0));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09400000111", dial.getDataString());
        // The intent the mail row starts carries the ACTION_SEND intent under EXTRA_INTENT.
        Intent mail = click(item(rows, 1)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The third row opens WebViewActivity and passes the URL and title through its static
        // fields.
        assertEquals(WebViewActivity.class.getName(), click(item(rows, 2)).getComponent().getClassName());
        assertEquals("https://www.example.com", WebViewActivity.url);
        assertEquals(contact.getString(R.string.working_hours), WebViewActivity.title);
        String[] links = {"https://www.facebook.com/example", "https://m.me/example",
                "https://www.instagram.com/example", "https://www.linkedin.com/company/example"};
        for (int i = 0; i < links.length; i++) {
            Intent open = click(item(icons, i));
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(links[i], open.getDataString());
            // Only the third icon names a package, so that link is sent to one app; the others
            // leave the package unset.
            assertEquals(i == 2 ? "com.instagram.android" : null, open.getPackage());
        }
    }

    private static View item(RecyclerView list, int position) {
        // The list is laid out on each call so the adapter binds the row asked for.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent click(View view) {
        view.performClick();
        // Gives the intent the click started and removes it from the queue, so the next click is
        // read fresh.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The resumed instance of a screen (a recreated screen is a new instance). */
    private static View resumed(Class<? extends Activity> type) {
        // Activities register with the lifecycle monitor, so this finds instances made by
        // recreation, which the test holds no reference to.
        for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (type.isInstance(screen)) {
                return screen.getWindow().getDecorView();
            }
        }
        // Fails the test when no screen of that type is resumed.
        throw new AssertionError("no resumed " + type.getSimpleName());
    }

    private static void submitPasswords(ChangePasswordActivity screen, String old, String next, String confirm) {
        type(screen, R.id.thirdPasswordInput, old);
        type(screen, R.id.secondPasswordInput, next);
        type(screen, R.id.firstPasswordInput, confirm);
        screen.findViewById(R.id.btnPrimary).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
