/*
 * Walks the forgot-password flow end to end against the test backend. The user enters a phone,
 * requests an OTP, types it across six boxes and sets a new password. A login must then refuse the
 * old password and accept the new one. Two shorter tests check that an unregistered phone and
 * mismatched passwords stop the flow with a message in a dialog. Each screen is taken with
 * launchNext after the previous one finishes, and results are read from toasts, the latest dialog
 * and the stored user.
 */
package com.zentano.customer;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zentano.customer.activities.ForgotPasswordActivity;
import com.zentano.customer.activities.LoginActivity;
import com.zentano.customer.activities.OtpActivity;
import com.zentano.customer.activities.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.support.AppContextHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Forgot and reset password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends AppTestBase {
    /**
     * A phone the backend knows; its password before the reset is secret123, as the login after
     * the reset shows.
     */
    private static final String PHONE = "09123456789";

    @Test
    public void resetWithOtpClearsDataAndOnlyNewPasswordLogsIn() {
        logIn(PHONE);
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_newUser).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) launchNext();
        type(forgot, R.id.input_10b, PHONE);
        forgot.findViewById(R.id.button_074).performClick();
        // The forgot screen finishes once the OTP request is answered, so the OTP screen is only
        // taken after that.
        await("OTP screen", forgot::isFinishing);
        assertEquals("Request OTP Successfully!!!", ShadowToast.getTextOfLatestToast());

        OtpActivity otp = (OtpActivity) launchNext();
        // The code is read from the backend for this phone and typed one digit per box, matching
        // the six box ids.
        String code = backend.otpFor(PHONE);
        int[] boxes = {R.id.otpBox1, R.id.otpBox2, R.id.otpBox3, R.id.otpBox4, R.id.otpBox5, R.id.otpBox6};
        for (int i = 0; i < 6; i++) {
            type(otp, boxes[i], code.substring(i, i + 1));
        }
        otp.findViewById(R.id.otpSubmitButton).performClick();
        await("reset screen", otp::isFinishing);

        ResetPasswordActivity reset = (ResetPasswordActivity) launchNext();
        type(reset, R.id.firstPasswordInput, "fresh2024");
        type(reset, R.id.secondPasswordInput, "fresh2024");
        reset.findViewById(R.id.btnSubmit).performClick();
        await("reset done", reset::isFinishing);
        assertEquals("ResetPassword Successfully!!!", ShadowToast.getTextOfLatestToast());
        // A finished reset leaves no user stored, so the screen that follows is login.
        assertNull(AppContextHolder.getUser());

        LoginActivity again = (LoginActivity) launchNext();
        type(again, R.id.tiet_emailEntryField, PHONE);
        type(again, R.id.tiet_passwordEntryField, "secret123");
        again.findViewById(R.id.loginButton).performClick();
        // The old password must fail first; the same login screen then retries with the new one.
        await("old password refused", () -> "The phone number or password is incorrect.".equals(dialogText()));
        type(again, R.id.tiet_passwordEntryField, "fresh2024");
        again.findViewById(R.id.loginButton).performClick();
        await("logged in", () -> AppContextHolder.getUser() != null);
    }

    @Test
    public void unknownPhoneIsRefused() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        type(forgot, R.id.input_10b, "09555000111");
        forgot.findViewById(R.id.button_074).performClick();
        // The refusal comes back as a dialog message while the forgot screen stays open.
        await("refused", () -> "This phone number is not registered.".equals(dialogText()));
        assertFalse(forgot.isFinishing());
        // No activity was started, so the flow did not move on to the OTP screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mismatchedPasswordsShowServerMessage() {
        // This static field supplies the phone to the reset screen, and no OTP step ran, so it is
        // set before launch.
        ResetPasswordActivity.pendingPhoneNo = PHONE;
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class);
        type(reset, R.id.firstPasswordInput, "fresh2024");
        type(reset, R.id.secondPasswordInput, "fresh2025");
        reset.findViewById(R.id.btnSubmit).performClick();
        await("refused", () -> "The passwords do not match.".equals(dialogText()));
        // After the refusal the reset screen stays open for another try.
        assertFalse(reset.isFinishing());
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static String dialogText() {
        // Gives null when no dialog has been shown or the latest one lacks the message view, so
        // await keeps polling instead of throwing.
        TextView message = ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text);
        return message == null ? null : message.getText().toString();
    }
}
