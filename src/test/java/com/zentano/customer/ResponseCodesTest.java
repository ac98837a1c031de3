/*
 * Runs the login screen against a MockWebServer that returns one scripted response and reads back
 * the text of the dialog the app shows. loginAt points the app at the mock server through the
 * zentano.baseUrl system property before launching login. stopServer shuts the server down and
 * points the property back at the shared test backend. The cases are an error list with a retry
 * code, an empty error list, a session code, an HTTP 500 and a port nothing listens on.
 */
package com.zentano.customer;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zentano.customer.activities.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

/**
 * The response-code branches every callback shares, once through the login path: a server that answers with the
 * given envelope stands where the backend would ("1000" with another code is LoginTest's wrong password).
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseCodesTest extends AppTestBase {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and queued
     * responses never carry over.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // The base URL is a JVM-wide property; restoring it keeps later tests pointed at the
        // backend.
        System.setProperty("zentano.baseUrl", backend.baseUrl());
    }

    @Test
    public void errorListWithRetryCodeShowsRetryNotice() {
        // An error list whose first code is 1001 gets the retry notice instead of the server's
        // message.
        assertEquals(retryText(), loginAgainst(200, "{\"responseCode\":\"1000\",\"error\":[{\"code\":\"1001\",\"message\":\"later\"}]}"));
    }

    @Test
    public void emptyErrorListShowsResponseMessage() {
        assertEquals("Try again", loginAgainst(200, "{\"responseCode\":\"1000\",\"responseMessage\":\"Try again\",\"error\":[]}"));
    }

    @Test
    public void sessionCodeShowsRetryNotice() {
        assertEquals(retryText(), loginAgainst(200, "{\"responseCode\":\"1011\",\"responseMessage\":\"Session expired\"}"));
    }

    @Test
    public void httpErrorShowsFirstErrorOfItsBody() {
        // Even with status 500 the body is parsed, and its first error message is shown.
        assertEquals("Server down", loginAgainst(500, "{\"responseCode\":\"1000\",\"error\":[{\"code\":\"1002\",\"message\":\"Server down\"}]}"));
    }

    @Test
    public void transportFailureShowsConnectionMessage() throws Exception {
        // Starting and then shutting the server down gives a URL with nothing listening, so the
        // call fails before any response.
        server.start();
        String url = server.url("/service-api/api/").toString();
        server.shutdown();
        assertEquals("Please Check You Internet Connection", loginAt(url));
    }

    private String loginAgainst(int status, String body) {
        // The status and body are served to the next request the app makes.
        server.enqueue(new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body));
        return loginAt(server.url("/service-api/api/").toString());
    }

    /** Logs in against the given base URL and returns the text of the dialog that answers. */
    private String loginAt(String baseUrl) {
        // Set before launch so the login request goes to this URL.
        System.setProperty("zentano.baseUrl", baseUrl);
        LoginActivity login = launch(LoginActivity.class);
        ((TextInputEditText) login.findViewById(R.id.tiet_emailEntryField)).setText("09123456789");
        ((TextInputEditText) login.findViewById(R.id.tiet_passwordEntryField)).setText("secret123");
        login.findViewById(R.id.loginButton).performClick();
        // Waits until the latest dialog has the message view, so the text read is the answer
        // dialog's.
        await("answer dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.message_dialog_text)).getText().toString();
    }

    private static String retryText() {
        // The retry notice is a string resource, so the expected text follows the app's current
        // locale.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.message_dialog_retry_message);
    }
}
