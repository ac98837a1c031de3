/*
 * Drives sign-up and the register OTP screen against the test backend. The first test covers the
 * city and township spinners, date picker, gender radio and gallery photo. It then submits and
 * reads the RegisterRequest handed to the OTP screen. openOtp fills the form for a fresh phone and
 * returns the OTP screen. The other tests use it to check right and wrong codes, box focus moving
 * forward and back, a short code refused before sending, and the expiry countdown with resend.
 * Each test uses its own phone so OTPs never mix.
 */
package com.zentano.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.OtpActivity;
import com.zentano.customer.activities.SignUpActivity;
import com.zentano.customer.network.request.RegisterRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.support.AppContextHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign up and the OTP screen of the register flow. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AppTestBase {

    @Test
    public void signUpLoadsPlacesTakesDatePhotoAndGenderThenOpensOtp() throws IOException {
        SignUpActivity signUp = launch(SignUpActivity.class);
        Spinner cities = signUp.findViewById(R.id.citySpinner);
        // The backend returns four city entries; selecting position 1 then loads three townships
        // for that city.
        await("cities", () -> cities.getCount() == 4);
        cities.setSelection(1);
        Spinner townships = signUp.findViewById(R.id.stateSpinner);
        await("townships", () -> townships.getCount() == 3);
        assertEquals("Kamayut", shownText(townships));

        pickDate(signUp.findViewById(R.id.birthDateInput), 1995, 4, 17);
        // pickDate's month counts from zero, so month 4 shows as 05.
        assertEquals("17 05 1995", text(signUp, R.id.birthDateInput));
        signUp.findViewById(R.id.maleRadio).performClick();

        pickPhotoFromGallery(signUp);
        // imagePath holds the photo as Base64 text once it has been encoded.
        await("photo encoded", () -> !signUp.imagePath.isEmpty());
        assertTrue(new File(signUp.getCacheDir(), "compressor/picked.jpg").exists());
        byte[] jpeg = Base64.decode(signUp.imagePath, Base64.DEFAULT);
        // A JPEG starts with the bytes FF D8, so the decoded text must be a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        fillAndSubmit(signUp, "0977700001", true);
        await("OTP screen", signUp::isFinishing);
        RegisterRequest sent = OtpActivity.registerRequest;
        // Position 1 sends city id "1" and township id 1, the township shown as selected.
        assertEquals("1", sent.getCityId());
        assertEquals(Integer.valueOf(1), sent.getTownshipId());
        // The request carries the date with slashes, while the field shows spaces.
        assertEquals("17/05/1995", sent.getDateOfBirth());
        assertEquals("2", sent.getGender());
        assertTrue(backend.otpFor("0977700001") != null);
        OtpActivity otp = (OtpActivity) launchNext();
        // The title masks the middle of the phone: 0977700001 keeps its first three and last three
        // digits, with four stars between.
        assertTrue(text(otp, R.id.otpTitle), text(otp, R.id.otpTitle).endsWith("097****001"));
    }

    @Test
    public void rightCodeRegistersStoresUserAndOpensMain() {
        OtpActivity otp = openOtp("0977700002");
        String code = backend.otpFor("0977700002");
        box(otp, 1).setText(code.substring(0, 1));
        // Typing one digit moves focus to the next box.
        assertTrue(box(otp, 2).isFocused());
        // typeOtp refills every box, the first included.
        typeOtp(otp, code);
        otp.findViewById(R.id.otpSubmitButton).performClick();
        await("registered", () -> AppContextHolder.getUser() != null);
        assertEquals("0977700002", AppContextHolder.getUser().getPhoneNo());
        assertTrue(launchNext() instanceof MainActivity);
    }

    @Test
    public void termsMustBeTicked() {
        SignUpActivity signUp = launch(SignUpActivity.class);
        Spinner cities = signUp.findViewById(R.id.citySpinner);
        await("cities", () -> cities.getCount() == 4);
        fillAndSubmit(signUp, "0977700003", false);
        // Idling lets the toast show before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Need to check Term & Condition And Privacy Policy", ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.isFinishing());
        // No OTP was requested for this phone, so nothing was sent.
        assertNull(backend.otpFor("0977700003"));
    }

    @Test
    public void shortCodeIsRefusedWithoutSending() {
        OtpActivity otp = openOtp("0977700004");
        typeOtp(otp, "12345");
        // Five digits leave focus on the sixth box; a delete key there moves it back to the fifth.
        assertTrue(box(otp, 6).isFocused());
        box(otp, 6).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertTrue(box(otp, 5).isFocused());
        otp.findViewById(R.id.otpSubmitButton).performClick();
        // Read without waiting, so the refusal dialog is shown at once, before any request.
        assertEquals("Invalid Otp Code!", dialogText());
        ShadowLooper.idleMainLooper();
        assertFalse(otp.isFinishing());
        assertNull(AppContextHolder.getUser());
    }

    @Test
    public void countdownRunsFromServerExpiryThenShowsResend() {
        // With one minute set here the countdown still reads 02:5x one second in, so its start
        // does not come from this field.
        OtpActivity.registrationOtpValidityMinutes = 1;
        OtpActivity otp = openOtp("0977700005");
        View resendRow = otp.findViewById(R.id.otpResendRow);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(otp, R.id.otpCountdown), text(otp, R.id.otpCountdown).startsWith("02:5"));
        assertEquals(View.INVISIBLE, resendRow.getVisibility());
        // the user leaves to read the code in another app and comes back after it expired
        ActivityController<?> screen = controllerOf(otp);
        // Stopping the screen and moving the clock three minutes on checks that on return the
        // expired state is shown: resend row visible, countdown hidden.
        screen.pause().stop();
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        screen.restart().start().resume();
        assertEquals(View.VISIBLE, resendRow.getVisibility());
        assertEquals(View.INVISIBLE, otp.findViewById(R.id.otpCountdown).getVisibility());
        otp.findViewById(R.id.otpResendButton).performClick();
        // Resend starts a new countdown and hides the resend row again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, resendRow.getVisibility());
        assertTrue(text(otp, R.id.otpCountdown).startsWith("02:5"));
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        OtpActivity otp = openOtp("0977700006");
        String code = backend.otpFor("0977700006");
        // Changes only the first digit, to 2 if it was 1 and to 1 otherwise, so the code is wrong
        // by exactly one digit.
        typeOtp(otp, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        otp.findViewById(R.id.otpSubmitButton).performClick();
        await("error", () -> "Invalid OTP code.".equals(dialogText()));
        assertNull(AppContextHolder.getUser());
        assertFalse(otp.isFinishing());
    }

    /** Fills the form for a new phone, ticks the terms or not, and taps next. */
    private static void fillAndSubmit(SignUpActivity signUp, String phone, boolean terms) {
        type(signUp, R.id.phoneInput_111, "Mya Mya");
        type(signUp, R.id.addressInput_119, phone);
        type(signUp, R.id.fourthInput_118, "pass1234");
        type(signUp, R.id.firstInput_10d, "pass1234");
        ((CheckBox) signUp.findViewById(R.id.checkBox)).setChecked(terms);
        signUp.findViewById(R.id.nextButton).performClick();
    }

    private OtpActivity openOtp(String phone) {
        SignUpActivity signUp = launch(SignUpActivity.class);
        Spinner cities = signUp.findViewById(R.id.citySpinner);
        await("cities", () -> cities.getCount() == 4);
        cities.setSelection(2);
        fillAndSubmit(signUp, phone, true);
        // The sign-up screen finishes once the OTP request succeeds.
        await("OTP screen", signUp::isFinishing);
        return (OtpActivity) launchNext();
    }

    /** Taps the photo button, chooses the gallery and answers the pick as the system would. */
    private static void pickPhotoFromGallery(SignUpActivity signUp) throws IOException {
        // Camera and both media-read permissions are granted up front; the gallery row is then
        // tapped in the dialog the photo button shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri picked = HostMedia.pick(signUp, 64, 48);
        signUp.findViewById(R.id.editImageButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        Intent pick = shadowOf(signUp).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Answers the pick with RESULT_OK and the picked URI, as the gallery would.
        shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(picked));
    }

    private static void typeOtp(OtpActivity otp, String code) {
        for (int i = 0; i < code.length(); i++) {
            // Boxes are numbered from 1, so character i goes to box i + 1; a code shorter than six
            // leaves the later boxes untouched.
            box(otp, i + 1).setText(code.substring(i, i + 1));
        }
    }

    private static EditText box(OtpActivity otp, int n) {
        int[] ids = {R.id.otpBox1, R.id.otpBox2, R.id.otpBox3, R.id.otpBox4, R.id.otpBox5, R.id.otpBox6};
        // n runs from 1 to 6; any other value throws ArrayIndexOutOfBoundsException.
        return otp.findViewById(ids[n - 1]);
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String shownText(Spinner spinner) {
        // Reads the spinner's selected row view, the text shown on screen rather than the item
        // object.
        return ((TextView) spinner.getSelectedView()).getText().toString();
    }

    private static String dialogText() {
        // Gives null when no dialog or message view exists yet, so await can keep polling without
        // an exception.
        TextView message = ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text);
        return message == null ? null : message.getText().toString();
    }
}
