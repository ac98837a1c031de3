/*
 * Covers the profile tab of the main screen and the edit-profile screen. The first test waits for
 * the home call to store the privacy-policy URL, switches to the settings tab and checks the
 * header. It then taps the five menu rows in turn, reading which screen each started or, for the
 * last, the dialog it shows. The second test opens edit profile from the header and checks the
 * prefilled fields. It then changes every field, including a gallery photo, saves, and checks the
 * stored user and the refreshed header.
 */
package com.zentano.customer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentano.customer.activities.ChangeLanguageActivity;
import com.zentano.customer.activities.ChangePasswordActivity;
import com.zentano.customer.activities.ContactUsActivity;
import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.WebViewActivity;

import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.models.UserVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import app.support.AppContextHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab and edit profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    @Test
    public void profileTabShowsUserAndMenuOpensScreens() {
        logIn("09123456789");
        MainActivity main = launch(MainActivity.class);
        SharedPreferences prefs = main.getSharedPreferences("astrologyGarden", Context.MODE_PRIVATE);
        // The privacy-policy row passes on the stored URL, so the test waits until the home
        // response has written it.
        await("home call", () -> prefs.contains("astrologyGardenPrivacyPolicy"));
        main.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(R.id.bottomNavSetting);
        // Selecting the tab posts the fragment change; idling the main looper runs it before the
        // header is read.
        ShadowLooper.idleMainLooper();
        View header = main.findViewById(R.id.include);
        assertTrue(shows(header, "Aye Aye"));
        assertTrue(shows(header, "09123456789"));
        assertTrue(shows(header, "1,500 Points"));
        // Each nextScreen call takes one started intent, so every tap is checked right after it
        // happens.
        header.findViewById(R.id.materialButton_06d).performClick();
        assertEquals(EditProfileActivity.class.getName(), nextScreen());

        RecyclerView menu = main.findViewById(R.id.rvMenu);
        menu.measure(0, 0);
        // Laying out the menu makes the adapter bind rows so row() finds holders for positions 0
        // to 4.
        menu.layout(0, 0, 600, 2000);
        row(menu, 0);
        assertEquals(ContactUsActivity.class.getName(), nextScreen());
        row(menu, 1);
        assertEquals(WebViewActivity.class.getName(), nextScreen());
        assertEquals(prefs.getString("astrologyGardenPrivacyPolicy", null), WebViewActivity.url);
        assertEquals(main.getString(R.string.privacy_policy), WebViewActivity.title);
        row(menu, 2);
        assertEquals(ChangePasswordActivity.class.getName(), nextScreen());
        row(menu, 3);
        assertEquals(ChangeLanguageActivity.class.getName(), nextScreen());
        // The main screen is handed to the language screen through this static field.
        assertSame(main, ChangeLanguageActivity.mMainDelegate);
        row(menu, 4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The last row starts no screen; it shows a dialog asking to confirm logout.
        assertTrue(shows(dialog.getWindow().getDecorView(), main.getString(R.string.logout_confirmation)));
    }

    @Test
    public void editProfilePrefillsAndSavesNewValues() throws IOException {
        // The user stored at login is kept to compare session ids after the save.
        UserVO before = logIn("09123456789");
        MainActivity main = launch(MainActivity.class);
        main.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(R.id.bottomNavSetting);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.materialButton_06d).performClick();
        EditProfileActivity edit = (EditProfileActivity) launchNext();
        EditText name = edit.findViewById(R.id.phoneInput_111);
        // The form fills after a load, so the test waits for the name in the phoneInput_111 field
        // before reading the rest.
        await("profile", () -> "Aye Aye".equals(name.getText().toString()));
        assertEquals("09123456789", text(edit, R.id.addressInput_119));
        // The birth date field shows day, month and year separated by spaces.
        assertEquals("12 05 1990", text(edit, R.id.birthDateInput));
        assertTrue(edit.<RadioButton>findViewById(R.id.femaleRadio).isChecked());
        Spinner cities = edit.findViewById(R.id.citySpinner);
        assertEquals("Yangon", ((CityVO) cities.getSelectedItem()).getName());

        name.setText("Aye Aye Win");
        edit.<EditText>findViewById(R.id.nameInput_10f).setText("aye.win@example.com");
        // pickDate takes a zero-based month, as DatePicker does, so 1991, 1, 3 shows as 03 02
        // 1991.
        pickDate(edit.findViewById(R.id.birthDateInput), 1991, 1, 3);
        assertEquals("03 02 1991", text(edit, R.id.birthDateInput));
        edit.<RadioButton>findViewById(R.id.maleRadio).performClick();
        // Choosing spinner position 2 loads another city's townships; the wait ends once the
        // township spinner shows that city's entry.
        cities.setSelection(2);
        Spinner townships = edit.findViewById(R.id.stateSpinner);
        await("Mandalay's townships", () -> "Chanayethazan".equals(((TownshipVO) townships.getSelectedItem()).getName()));
        pickPhoto(edit);
        // imageUrl stays empty until the picked photo has been encoded.
        await("photo encoded", () -> !edit.imageUrl.isEmpty());

        edit.findViewById(R.id.btnPrimary).performClick();
        await("saved", () -> "Update Successfully!!!".equals(ShadowToast.getTextOfLatestToast()));
        UserVO after = AppContextHolder.getUser();
        assertEquals("Aye Aye Win", after.getName());
        assertEquals("aye.win@example.com", after.getEmail());
        assertEquals("03 02 1991", after.getDateOfBirth());
        // The male radio stores gender 2, and spinner position 2 stores city id 2.
        assertEquals("2", after.getGender());
        assertEquals("2", after.getCityId());
        BufferedImage sent = ImageIO.read(new URL(after.getProfileImage()));
        assertEquals(1200, sent.getWidth()); // the 2400 px photo, compressed to fit 612x816
        // The compressor writes its output under the cache directory, named after the picked file.
        assertTrue(new File(edit.getCacheDir(), "compressor/picked.jpg").exists());
        // Saving the profile keeps the session the login opened.
        assertEquals(before.getSessionId(), after.getSessionId());
        assertEquals(4, (int) edit.selectedTownship.getId());

        edit.finish();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNav);
        // Switching tabs away and back rebuilds the profile tab, so the header now shows the saved
        // name.
        tabs.setSelectedItemId(R.id.bottomNavDashboard);
        tabs.setSelectedItemId(R.id.bottomNavSetting);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(main.findViewById(R.id.include), "Aye Aye Win"));
    }

    /** Taps the photo button, chooses the gallery and answers the pick as the system would. */
    private static void pickPhoto(EditProfileActivity edit) throws IOException {
        // Camera and media-read permissions are granted up front, so the photo button goes
        // straight to its chooser dialog.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A 2400 x 1800 px image, large enough that the save must scale it down.
        Uri picked = HostMedia.pick(edit, 2400, 1800);
        edit.findViewById(R.id.editImageButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery_32a).performClick();
        // The gallery row starts an ACTION_PICK on the images store for a result; the shadow hands
        // that intent back to be checked and then answered with RESULT_OK and the picked URI.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void row(RecyclerView menu, int position) {
        // The list must be laid out first, or the holder is null.
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String nextScreen() {
        // Takes the next started intent off the application's queue and gives its target class
        // name; it throws if nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
