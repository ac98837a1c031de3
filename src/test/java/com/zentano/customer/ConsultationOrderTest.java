/*
 * Tests the path from a category and plan, through the new consultation form, to the payment
 * screen and slip upload, against the base class's backend server. The form tests set
 * NewConsultationActivity's static selectedCategory and selectedCategoryId before launching it, as
 * the plan's apply button does, so those statics carry state from one screen to the next. After
 * the app sends a form or slip, call posts straight to the backend with the user's session and
 * checks the stored consultation. This means the assertions check what reached the server, not
 * only what the screen shows. The row and select helpers measure and lay views out by hand before
 * reading rows or selections.
 */
package com.zentano.customer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentano.customer.activities.CategoryActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.NewConsultationActivity;
import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.activities.SelectedCategoryActivity;
import com.zentano.customer.models.CategoryVO;
import com.zentano.customer.models.UserVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Category and plan, a new consultation, and paying it with a slip. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationOrderTest extends AppTestBase {

    @Test
    public void categoryAndPlanOpenTheFormForThatPlan() {
        logIn("09123456789");
        MainActivity main = launch(MainActivity.class);
        // Tab index 3 is the one that shows newConsultationButton.
        main.selectBottomTab(3);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.newConsultationButton).performClick();
        CategoryActivity categories = (CategoryActivity) launchNext();
        RecyclerView grid = categories.findViewById(R.id.recyclerView_259);
        // The grid fills only after the categories answer arrives, with 4 categories.
        await("categories", () -> grid.getAdapter().getItemCount() == 4);
        assertTrue(shows(row(grid, 1), "Love & Marriage"));
        row(grid, 0).performClick();
        // Picking a category closes the category screen and starts the plans screen.
        assertTrue(categories.isFinishing());

        SelectedCategoryActivity plans = (SelectedCategoryActivity) launchNext();
        await("plans", () -> shows(plans.findViewById(R.id.titleText_1a2), "Daily Fortune"));
        assertTrue(shows(plans.findViewById(R.id.descriptionText_1a3), "What the stars hold"));
        // The example button opens a dialog with sample content, and its close icon dismisses it.
        plans.findViewById(R.id.exampleButton).performClick();
        Dialog example = ShadowDialog.getLatestDialog();
        assertTrue(shows(example.findViewById(R.id.tv_content), "lucky days"));
        example.findViewById(R.id.iv_close).performClick();
        assertFalse(example.isShowing());

        RecyclerView planList = plans.findViewById(R.id.recyclerView_262);
        assertEquals(2, planList.getAdapter().getItemCount());
        assertTrue(shows(row(planList, 1), "Full reading"));
        // Tapping a plan opens a confirmation dialog with its price. Applying it closes the plans
        // screen and starts the form.
        row(planList, 1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm.findViewById(R.id.amount_), "8,000 MMK"));
        confirm.findViewById(R.id.btn_apply).performClick();
        assertTrue(plans.isFinishing());
        NewConsultationActivity form = (NewConsultationActivity) launchNext();
        assertTrue(shows(form.binding.tvCategoryTitle, "Daily Fortune"));
        // The form is told which category and plan to use through statics. selectedCategoryId
        // holds the chosen plan's id (here the second plan, id 2), which openForm relies on too.
        assertEquals(1, NewConsultationActivity.selectedCategory.getId());
        assertEquals(2, NewConsultationActivity.selectedCategoryId);
        // The topic label is filled from a preload the form makes after it opens.
        await("form preload", () -> shows(form.binding.tvTopicLabel, "Your question"));
    }

    @Test
    public void newConsultationIsSentAndOpensItsPayment() throws IOException {
        UserVO user = logIn("09123456789");
        // Category 2 with plan 3 is a form for two people, so the second-person card and gender
        // choice show.
        NewConsultationActivity form = openForm(2, 3);
        assertTrue(shows(form.binding.tvTopicLabel, "about your relationship"));
        assertEquals(View.VISIBLE, form.binding.secondPersonCard.getVisibility());
        assertEquals(View.VISIBLE, form.binding.genderLayout.getVisibility());
        // "myself" is checked: the form comes from the profile, with the profile's city
        assertEquals("Aye Aye", form.binding.etName.getText().toString());
        assertEquals("09123456789", form.binding.etPhone.getText().toString());
        assertEquals("12/05/1990", form.binding.etDateOfBirth.getText().toString());
        // Only once the township spinner has its 3 entries are the profile's city and its
        // townships loaded.
        await("townships of Yangon", () -> form.binding.spinnerSecondTownship.getCount() == 3);

        // The picker takes a 24-hour time, and the form shows it as 12-hour: 6:30 becomes "06:30
        // AM", and 22:15 below becomes "10:15 PM".
        pickTime(form.binding.etBirthTime, 6, 30);
        // Months are zero-based, so month 7 is August, stored as "20/08/1988".
        pickDate(form.binding.etSecondDateOfBirth, 1988, 7, 20);
        pickTime(form.binding.etSecondBirthTime, 22, 15);
        select(form.binding.spinnerSecondCity, 2);
        // As the form behaves, choosing position 2 in spinnerSecondCity refills spinnerTownship,
        // which then holds 2 entries.
        await("townships of Mandalay", () -> form.binding.spinnerTownship.getCount() == 2);
        // the second person keeps the first township shown; the first person picks Yangon's third
        select(form.binding.spinnerSecondTownship, 2);
        form.binding.etTopic.setText("When should we marry?");

        form.binding.btnDone.performClick();
        // Done opens a confirmation dialog, and only its confirm button sends the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm_082).performClick();
        // The form closes itself once the backend has accepted the consultation.
        await("payment screen", form::isFinishing);
        // The started intent is read here, which takes it off the queue, and is reused below to
        // launch the payment screen.
        Intent next = nextScreen();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());

        // PaymentActivity's static consultationId already holds the new consultation's id before
        // the payment screen is launched.
        JsonObject sent = call("consultation-detail", "{\"id\":" + PaymentActivity.consultationId + "}", user);
        assertEquals("When should we marry?", sent.get("question").getAsString());
        assertEquals(3, sent.get("planId").getAsInt());
        // type is 1 with the form's default choice and 2 once the other radio button is checked
        // (see the next form test).
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("12/05/1990", sent.get("dateOfBirth").getAsString());
        assertEquals("06:30 AM", sent.get("birthTime").getAsString());
        assertEquals("Bahan", sent.get("townshipName").getAsString());
        assertEquals("20/08/1988", sent.get("secondPersonDateOfBirth").getAsString());
        assertEquals("10:15 PM", sent.get("secondPersonBirthTime").getAsString());
        assertEquals("Chanayethazan", sent.get("secondPersonTownshipName").getAsString());
        // paymentStatus is 1 before a slip is uploaded and 2 afterwards, as the slip test checks.
        assertEquals(1, sent.get("paymentStatus").getAsInt());
        PaymentActivity payment = launch(PaymentActivity.class, next);
        await("payment guide", () -> shows(payment.findViewById(R.id.description), "CN-0000"));
    }

    @Test
    public void birthTimePickerOpensAtTheHourOfTheDay() {
        logIn("09123456789");
        // a zone where it is now seven in the evening
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Worked example: with utcHour 10 the result is floorMod(21, 24) - 12 = 9, and 10 + 9 =
        // 19. With utcHour 23 it is floorMod(8, 24) - 12 = -4, and 23 - 4 = 19. The shift by 12
        // keeps the offset between -12 and +11 hours.
        int offsetHours = Math.floorMod(19 - utcHour + 12, 24) - 12;
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(offsetHours * 3600000, "Evening"));
        try {
            NewConsultationActivity form = openForm(2, 3);
            // The time is read before and after the click, because the minute can change in
            // between. Either value is accepted.
            String before = form.timeFormat.format(new Date());
            form.binding.etBirthTime.performClick();
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            String shown = form.binding.etBirthTime.getText().toString();
            assertTrue(shown, shown.equals(before) || shown.equals(form.timeFormat.format(new Date())));
            // Local time is 19 o'clock, or 20 if the hour rolls over, and both format as PM.
            assertTrue(shown, shown.endsWith("PM"));
        } finally {
            // The default zone is global to the JVM, so it is restored even when an assertion
            // fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void emptyFieldsShowTheirErrorsInOrderThenSomeoneElsesFormIsSent() throws IOException {
        UserVO user = logIn("09123456789");
        // Category 4 with plan 7 is a one-person form, so gender and the second-person card are
        // hidden.
        NewConsultationActivity form = openForm(4, 7);
        assertEquals(View.GONE, form.binding.genderLayout.getVisibility());
        assertEquals(View.GONE, form.binding.secondPersonCard.getVisibility());
        await("townships of Yangon", () -> form.binding.spinnerSecondTownship.getCount() == 3);
        // spinnerSecondTownship stays visible even with the second-person card hidden.
        assertTrue(form.binding.spinnerSecondTownship.isShown());
        // Checking this radio button clears the fields the profile had filled.
        form.findViewById(R.id.radioButton_246).performClick();
        assertEquals("", form.binding.etName.getText().toString());

        EditText[] fields = {form.binding.etName, form.binding.etPhone, form.binding.etTopic};
        String[] filled = {"Ma Ma", "09111222333", "How is my health?"};
        // Each round sends the form with one more field filled. Worked example: at i = 0 only the
        // name has an error, and phone and topic have none, because checking stops at the first
        // empty field in the order name, phone, topic.
        for (int i = 0; i < fields.length; i++) {
            form.binding.btnDone.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm_082).performClick();
            assertNotNull(fields[i].getError());
            for (int j = i + 1; j < fields.length; j++) {
                assertNull(fields[j].getError());
            }
            // The looper is idled first, so any screen the send might start is recorded before the
            // check that none was.
            ShadowLooper.idleMainLooper();
            assertNull(nextScreen());
            fields[i].setText(filled[i]);
        }
        // Month 0 is January, so the server stores "02/01/1960".
        pickDate(form.binding.etDateOfBirth, 1960, 0, 2);
        // Position 3 of the city spinner is the city checked below as cityName.
        select(form.binding.spinnerCity, 3);
        form.binding.btnDone.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm_082).performClick();
        await("payment screen", form::isFinishing);
        JsonObject sent = call("consultation-detail", "{\"id\":" + PaymentActivity.consultationId + "}", user);
        assertEquals("Ma Ma", sent.get("name").getAsString());
        assertEquals("02/01/1960", sent.get("dateOfBirth").getAsString());
        assertEquals("Naypyitaw", sent.get("cityName").getAsString());
        // type is 2 because the other radio button was checked.
        assertEquals(2, sent.get("type").getAsInt());
    }

    @Test
    public void slipFromCameraIsCompressedAndUploaded() throws IOException {
        UserVO user = logIn("09123456789");
        // Consultation 1 is unpaid and belongs to this user.
        PaymentActivity payment = openPayment(1);
        assertTrue(shows(payment.findViewById(R.id.description), "8,000 MMK"));
        RecyclerView methods = payment.findViewById(R.id.recycler_view_payment);
        assertEquals(2, methods.getAdapter().getItemCount());
        // The copy button in the second method's row puts that method's account number on the
        // clipboard and shows a toast.
        row(methods, 1).findViewById(R.id.materialButton_06c).performClick();
        ClipboardManager clipboard = (ClipboardManager) payment.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0012 3456 7890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Account No", ShadowToast.getTextOfLatestToast());

        // The permissions are granted, so choosing a source goes straight to the camera or gallery
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        payment.findViewById(R.id.btnBottom).performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.cameraFab).performClick();
        // In the source dialog the positive button chooses the camera, and the neutral button (in
        // the next test) chooses the gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // the host's camera answers with the photo it took
        ShadowActivity host = shadowOf(payment);
        ShadowActivity.IntentForResult camera = host.getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera's answer carries the URI of a 1600 by 1200 image made by HostMedia.pick,
        // which the screen then compresses.
        host.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(HostMedia.pick(payment, 1600, 1200)));
        // The preview is set only after compression finishes, so the wait covers the background
        // work.
        await("compressed slip", () -> payment.previewImage.getDrawable() != null);

        upload.findViewById(R.id.uploadButton).performClick();
        // The payment screen closes itself once the upload has been accepted.
        await("upload", payment::isFinishing);
        JsonObject paid = call("consultation-detail", "{\"id\":1}", user);
        assertEquals(2, paid.get("paymentStatus").getAsInt());
        // The slip path the backend stored must show the upload reached it.
        assertTrue(paid.get("paymentSlipImage").getAsString().contains("/media/slip-upload-"));
    }

    @Test
    public void cancelledGalleryAndUploadWithoutSlipShowToastsAndSendNothing() throws IOException {
        // A second user, with that user's unpaid consultation 3.
        UserVO user = logIn("09987654321");
        PaymentActivity payment = openPayment(3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        payment.findViewById(R.id.btnBottom).performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.placeholderLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neutral).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(payment).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        // A cancelled pick returns no data, and the screen answers with a toast.
        shadowOf(payment).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());

        upload.findViewById(R.id.uploadButton).performClick();
        // With no slip chosen, upload stops at a toast and sends nothing.
        assertEquals("Please check your slip Image!!!", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertFalse(payment.isFinishing());
        // The server still has status 1, so no upload reached it.
        assertEquals(1, call("consultation-detail", "{\"id\":3}", user).get("paymentStatus").getAsInt());
    }

    /** Opens the form as the plan's "apply" does, and waits for its preload. */
    private NewConsultationActivity openForm(int categoryId, int planId) {
        CategoryVO category = new CategoryVO();
        category.setId(categoryId);
        category.setTitle("Category " + categoryId);
        // These statics must be set before launch, because the form reads them when it starts.
        NewConsultationActivity.selectedCategory = category;
        NewConsultationActivity.selectedCategoryId = planId;
        NewConsultationActivity form = launch(NewConsultationActivity.class);
        // Four cities mark the end of the form's preload.
        await("preload", () -> form.binding.spinnerCity.getCount() == 4);
        return form;
    }

    private PaymentActivity openPayment(int consultationId) {
        // The intent comes from the Kotlin companion of PaymentActivity, which carries the
        // consultation id.
        Intent intent = PaymentActivity.Companion.createIntentWithId(RuntimeEnvironment.getApplication(), consultationId);
        PaymentActivity payment = launch(PaymentActivity.class, intent);
        // Payment methods arriving mark the end of the screen's preload.
        await("payment preload", () -> payment.adapter.getItemCount() > 0);
        return payment;
    }

    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes the hour of a 24-hour day.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Measure and layout are needed because a spinner tells its listener about a new selection
        // only after it is laid out. Without them the city change would never load townships.
        spinner.measure(0, 0);
        spinner.layout(0, 0, 600, 100);
        ShadowLooper.idleMainLooper();
    }

    /** A laid-out row of the list. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 4000 size lays out enough rows. A position beyond them has no view
        // holder, and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent nextScreen() {
        // Each call takes the next started intent off the queue, so a second call returns a later
        // one, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The stand-in's answer data for a call made with the user's session, as the app would make it. */
    private static JsonObject call(String endpoint, String body, UserVO user) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + endpoint).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The session id goes in a header, as the app sends it, so the backend answers as it would
        // for that user.
        http.setRequestProperty("sessionId", user.getSessionId());
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // A refused HTTP status makes getInputStream throw an IOException, which fails the test.
        try (InputStream in = http.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A responseCode other than "1" fails with the whole answer as the message, and only
            // the data object is returned.
            assertEquals(answer.toString(), "1", answer.get("responseCode").getAsString());
            return answer.getAsJsonObject("data");
        }
    }

}
