/*
 * Robolectric tests that drive the consultation screens as a logged-in user: the wallet tab's
 * requested and replied lists, the requested detail with its payment button, and the replied
 * detail with its answer text, image grid, grouped media and audio rows. Each test reaches a
 * screen either through `consultationTab` or through `open`. `open` writes the chosen consultation
 * into the detail screens' static fields before building the screen, because those screens read
 * their selection from there. Every controller that `open` builds is kept in `opened` so that
 * `closeOpened` can tear it down after the test. `until` pumps the main looper in 20 ms steps
 * while the asynchronous list and detail answers arrive, and `find` and `row` then locate views in
 * the drawn tree.
 */
package com.zentano.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zentano.customer.activities.ArticleDetailActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.NewConsultationActivity;
import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.activities.RepliedConsultationDetailsActivity;
import com.zentano.customer.activities.RequestConsultationDetailActivity;
import com.zentano.customer.activities.SelectedCategoryActivity;
import com.zentano.customer.activities.ZoomImageActivity;
import com.zentano.customer.models.ConsultationVO;
import com.zentano.customer.models.MediaVO;
import com.zentano.customer.models.ReplyVO;
import com.zentano.customer.network.response.ConsultationResponse;
import com.zentano.customer.waveformseekbar.MnoWaveSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.BaseListAdapter;
import app.consultation.ui.RequestConsultationListFragment;
import viewholders.AudioViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consultation tabs, the requested detail and the replied detail with its media. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ConsultationTest extends AppTestBase {
    /**
     * Builds model objects from short JSON literals with unquoted keys and single quotes, which
     * Gson's lenient parsing accepts.
     */
    private static final Gson GSON = new Gson();
    /**
     * Controllers built by `open` in this test, so that their screens (and any media players they
     * hold) are closed afterwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void user() {
        // Every test runs with this user stored, so lists and details are loaded for that account.
        logIn("09123456789");
    }

    @After
    public void closeOpened() {
        for (ActivityController<?> controller : opened) {
            // A test may already have destroyed its own controller, as the audio test does to
            // check the players' release; only screens still alive go through pause, stop and
            // destroy.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    @Test
    public void tabsListRequestedAndRepliedConsultationsAndOpenThem() {
        MainActivity main = consultationTab();
        View screen = main.getWindow().getDecorView();
        // Waits for the requested list's answer to be bound, so the following checks see drawn
        // rows.
        until("requested list", () -> shows(screen, "Is this a good month to change my job?"));
        assertTrue(shows(screen, "Aye Aye") && shows(screen, "Daily Fortune"));
        assertFalse(shows(screen, "Should I open a second shop?")); // another user's
        assertFalse(shows(screen, "Are we a good match for marriage?")); // replied
        // The first row's status button shows the payment status description from the answer.
        assertEquals("Payment Pending", ((TextView) find(screen, R.id.materialButton_076).get(0)).getText().toString());
        // The click goes to the whole list row that holds the status button, as a user tapping the
        // row would.
        row(find(screen, R.id.materialButton_076).get(0)).performClick();
        assertEquals(RequestConsultationDetailActivity.class.getName(), nextScreen());

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        until("replied list", () -> shows(screen, "Are we a good match for marriage?"));
        find(screen, R.id.materialButton_07d).get(0).performClick();
        assertEquals(RepliedConsultationDetailsActivity.class.getName(), nextScreen());
        // The replied detail reads its consultation from this static field, which the row click
        // fills with the item of id 2.
        assertEquals(2, RepliedConsultationDetailsActivity.consultation.getId());
    }

    @Test
    public void paymentStatusColoursTheRequestedRows() {
        MainActivity main = consultationTab();
        View screen = main.getWindow().getDecorView();
        until("requested list", () -> !find(screen, R.id.materialButton_076).isEmpty());
        // Keeps the last `RequestConsultationListFragment` found among the activity's fragments;
        // if none is found, `list` stays null and the `setItems` call below fails.
        RequestConsultationListFragment list = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            list = f instanceof RequestConsultationListFragment ? (RequestConsultationListFragment) f : list;
        }
        List<ConsultationVO> items = new ArrayList<>();
        // Builds four items with payment status 1 to 4 and the descriptions "S1" to "S4", one per
        // colour case.
        for (int status = 1; status <= 4; status++) {
            items.add(GSON.fromJson("{id:" + status + ",paymentStatus:" + status + ",paymentStatusDesc:'S" + status + "'}",
                    ConsultationVO.class));
        }
        list.adapter.setItems(items);
        // Rebinding is asynchronous, so the test waits until exactly four status buttons are
        // drawn.
        until("rows", () -> find(screen, R.id.materialButton_076).size() == 4);
        // Expected stroke colour per status, by index: status 1 and status 4 are orange, status 2
        // blue, status 3 green; for example, the third row (status 3) must be stroked green.
        int[] colours = {R.color.orange_color_dark, R.color.blue_text_color_dark, R.color.green_text_color, R.color.orange_color_dark};
        for (int i = 0; i < 4; i++) {
            MaterialButton status = (MaterialButton) find(screen, R.id.materialButton_076).get(i);
            assertEquals("S" + (i + 1), status.getText().toString());
            assertEquals(ContextCompat.getColor(main, colours[i]), status.getStrokeColor().getDefaultColor());
        }
    }

    @Test
    public void requestedDetailShowsFieldsAndPaysFromIt() {
        // Opens the detail for consultation 1, the current user's unpaid request.
        RequestConsultationDetailActivity detail = (RequestConsultationDetailActivity) open(1, RequestConsultationDetailActivity.class).get();
        View screen = detail.getWindow().getDecorView();
        until("detail", () -> shows(screen, "Is this a good month to change my job?"));
        assertTrue(shows(screen, "Aye Aye") && shows(screen, "12/05/1990") && shows(screen, "06:30 AM"));
        MaterialButton status = detail.findViewById(R.id.materialButton_076);
        assertEquals("Payment Pending", status.getText().toString());
        assertEquals(ContextCompat.getColor(detail, R.color.orange_color_dark), status.getStrokeColor().getDefaultColor());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottomBar).getVisibility());
        detail.findViewById(R.id.btnBottom).performClick();
        // Paying starts the payment screen, which receives the consultation id through its static
        // field.
        assertEquals(PaymentActivity.class.getName(), nextScreen());
        assertEquals(1, PaymentActivity.consultationId);
        // The detail finishes itself once it hands over to payment.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void paidConsultationHasNoPayButtonAndAnotherUsersIsRefused() {
        // Consultation 2 is already paid, so it shows neither the bottom pay bar nor the status
        // button.
        RequestConsultationDetailActivity paid = (RequestConsultationDetailActivity) open(2, RequestConsultationDetailActivity.class).get();
        until("detail", () -> shows(paid.getWindow().getDecorView(), "Are we a good match for marriage?"));
        assertEquals(View.GONE, paid.findViewById(R.id.bottomBar).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.materialButton_076).getVisibility());

        // Consultation 3 belongs to another user; its detail must answer with an error dialog
        // instead of data.
        open(3, RequestConsultationDetailActivity.class);
        // The dialog may exist before its layout is inflated, so the check also waits for the
        // message view.
        until("error", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text);
        assertEquals("This item could not be found.", message.getText().toString());
    }

    @Test
    public void repliedDetailShowsAnswersAndZoomsAnImage() {
        RepliedConsultationDetailsActivity detail = (RepliedConsultationDetailsActivity) open(2, RepliedConsultationDetailsActivity.class).get();
        View screen = detail.getWindow().getDecorView();
        // The replied consultation carries three audio files, so three play buttons mark a fully
        // bound reply list.
        until("replies", () -> find(screen, R.id.playButton).size() == 3);
        assertTrue(shows(screen, "Are we a good match for marriage?") && shows(screen, "12/05/1990"));
        assertTrue(shows(screen, "Your signs support each other. Spring is a good time to marry."));
        // The answer text arrives with HTML tags; they must be rendered, not shown as raw text.
        assertFalse(shows(screen, "<b>"));
        List<View> images = find(screen, R.id.image_16b);
        assertEquals(2, images.size());
        // Each image's grandparent is the media RecyclerView, which lays images out in a
        // two-column grid.
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) images.get(0).getParent().getParent()).getLayoutManager()).getSpanCount());
        images.get(1).performClick();
        assertEquals(ZoomImageActivity.class.getName(), nextScreen());
        // The failure message carries the URL that was actually passed to the zoom screen.
        assertTrue(ZoomImageActivity.imageUrl, ZoomImageActivity.imageUrl.endsWith("/media/chart-2.png"));
    }

    @Test
    public void mediaGroupsAreRunsOfOneType() {
        RepliedConsultationDetailsActivity detail = (RepliedConsultationDetailsActivity) open(2, RepliedConsultationDetailsActivity.class).get();
        View screen = detail.getWindow().getDecorView();
        until("replies", () -> find(screen, R.id.playButton).size() == 3);
        // Six media items typed 1, 2, 2, 1, 1, 2, which form four runs of equal type.
        String reply = "{answer:'a',mediaList:[{mediaType:'1'},{mediaType:'2'},{mediaType:'2'},{mediaType:'1'},{mediaType:'1'},{mediaType:'2'}]}";
        // Feeds a hand-made answer straight into the detail's load callback, replacing the reply
        // list with this single reply.
        detail.onDetailLoaded(GSON.fromJson("{data:{replyList:[" + reply + "]}}", ConsultationResponse.class));
        until("reply", () -> find(screen, R.id.mediaList).size() == 5); // the reply's list and its 4 groups'
        // The first `mediaList` found in tree order is the reply's outer list; its adapter items
        // are the groups, each a list of media.
        List<List<MediaVO>> groups = ((BaseListAdapter) ((RecyclerView) find(screen, R.id.mediaList).get(0)).getAdapter()).items;
        StringBuilder types = new StringBuilder();
        // For each media item, its type and its main type are written side by side, and each group
        // ends with "|". The runs 1 / 2,2 / 1,1 / 2 therefore give "11|2222|1111|22|", which
        // proves that groups are consecutive runs and that each item's main type equals its own
        // type.
        for (List<MediaVO> group : groups) {
            for (MediaVO media : group) {
                types.append(media.getMediaType()).append(media.getMainMediaType());
            }
            types.append('|');
        }
        assertEquals("11|2222|1111|22|", types.toString());
    }

    @Test
    public void replyAudioPlaysPausesSeeksWithTheWaveAndIsReleasedOnClose() throws Exception {
        ActivityController<? extends Activity> controller = open(2, RepliedConsultationDetailsActivity.class);
        RepliedConsultationDetailsActivity detail = (RepliedConsultationDetailsActivity) controller.get();
        View screen = detail.getWindow().getDecorView();
        until("audio rows", () -> find(screen, R.id.playButton).size() == 3);
        // Registers every media file of every reply with the player shadow before any play click,
        // so the players know each file's duration when they prepare.
        for (Object reply : detail.adapter.items) {
            for (MediaVO media : ((ReplyVO) reply).getMediaList()) {
                servePlayer(media.getMediaFile());
            }
        }
        AudioViewHolder first = audio(find(screen, R.id.playButton).get(0));
        AudioViewHolder second = audio(find(screen, R.id.playButton).get(1));
        AudioViewHolder third = audio(find(screen, R.id.playButton).get(2));
        // Waits until the wave draws its 40 bars; before playback they all share one colour.
        until("waveform", () -> barColours(first.waveSeekBar).size() == 40);
        assertEquals(1, new java.util.HashSet<>(barColours(first.waveSeekBar)).size());

        first.playPauseButton.performClick();
        // The row's player exists and plays only after the click has been handled on the looper.
        until("playing", () -> first.adapter.player != null && first.adapter.player.isPlaying());
        MediaPlayer player = first.adapter.player;
        // Advances the fake clock by one second of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The seek bar's maximum is the file's duration in milliseconds, taken from its WAV
        // header.
        assertEquals(2000, first.seekBar.getMax());
        // Progress ticks arrive in steps, so about one second in, the bar only has to have reached
        // 900 of 2000.
        assertTrue(String.valueOf(first.seekBar.getProgress()), first.seekBar.getProgress() >= 900);
        List<Integer> bars = barColours(first.waveSeekBar);
        // At about half of the file, the first bar is drawn in the played colour and the last in
        // the unplayed one. Bar 15 covers 37.5 to 40 percent, which is about 750 to 800 ms of
        // 2000, so it is already played.
        assertNotEquals(bars.get(0), bars.get(39));
        assertEquals(bars.get(0), bars.get(15));

        first.playPauseButton.performClick();
        // Pausing stops the player, and further idle time must not move the seek bar.
        assertFalse(player.isPlaying());
        int paused = first.seekBar.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(paused, first.seekBar.getProgress());

        // Simulates a user drag to 1500 ms; the player must seek there. Bar 29 covers 72.5 to 75
        // percent, which is 1450 to 1500 ms, so it turns to the played colour.
        shadowOf(first.seekBar).getOnSeekBarChangeListener().onProgressChanged(first.seekBar, 1500, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500, player.getCurrentPosition());
        assertEquals(bars.get(0), barColours(first.waveSeekBar).get(29));

        second.playPauseButton.performClick();
        // The second row gets its own playing player, which `other` keeps so it can be checked
        // after the drag on the third row.
        until("second playing", () -> second.adapter.player != null && second.adapter.player.isPlaying());
        MediaPlayer other = second.adapter.player;
        // a drag on the next row of the same reply, which is not playing, leaves the playing file where it is
        shadowOf(third.seekBar).getOnSeekBarChangeListener().onProgressChanged(third.seekBar, 1900, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(other.getCurrentPosition()), other.getCurrentPosition() < 1900);
        // Destroying the screen must release both players, which the shadow reports as the END
        // state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(other).getState());
    }

    @Test
    public void screensRecreatedWithoutTheirSelectionCloseInsteadOfFailing() {
        // after the process was killed the system recreates the screen, but the static selection is gone
        RequestConsultationDetailActivity.selectedConsultation = null;
        // Clears every static hand-over field that the five screens read on start.
        RepliedConsultationDetailsActivity.consultation = null;
        SelectedCategoryActivity.selectedCategory = null;
        NewConsultationActivity.selectedCategory = null;
        ArticleDetailActivity.mData = null;
        for (Class<? extends Activity> screen : List.of(RequestConsultationDetailActivity.class,
                RepliedConsultationDetailsActivity.class, SelectedCategoryActivity.class,
                NewConsultationActivity.class, ArticleDetailActivity.class)) {
            // Each screen, started with no selection, must call finish during creation instead of
            // throwing.
            assertTrue(screen.getSimpleName(), launch(screen).isFinishing());
        }
    }

    private MainActivity consultationTab() {
        // Opens the main screen as the logged-in user and selects the bottom navigation's wallet
        // item, which shows the consultation lists.
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.bottomNavWallet);
        return main;
    }

    /** Opens a detail screen for the consultation id, handed over as the list rows do. */
    private ActivityController<? extends Activity> open(int id, Class<? extends Activity> screen) {
        // A bare consultation holding only the id; the detail screens load the rest by that id.
        ConsultationVO consultation = GSON.fromJson("{id:" + id + "}", ConsultationVO.class);
        // Both detail screens' static fields are set, so either screen class can be opened with
        // the same helper.
        RequestConsultationDetailActivity.selectedConsultation = consultation;
        RepliedConsultationDetailsActivity.consultation = consultation;
        // `setup` runs the screen through create, start and resume before the test touches it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        opened.add(controller);
        return controller;
    }

    /** Lets Robolectric's media player play the file the stand-in serves: its length from the WAV header. */
    private static void servePlayer(String url) throws Exception {
        // Only WAV files get a registered length; other media are left unregistered.
        if (!url.endsWith(".wav")) {
            return;
        }
        try (InputStream in = new URL(url).openStream()) {
            ByteBuffer wav = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
            // In the canonical WAV header, offset 40 holds the data size in bytes and offset 28
            // the byte rate. For example, 16000 data bytes at 8000 bytes per second gives 16000 *
            // 1000 / 8000 = 2000 ms. The multiplication is done in long so that large files do not
            // overflow int.
            int millis = (int) (wav.getInt(40) * 1000L / wav.getInt(28));
            // Registers that duration for this URL with a preparation delay of 0, so prepare
            // completes at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
    }

    /** The colours of the wave's bars, as it draws them. */
    private static List<Integer> barColours(MnoWaveSeekBar wave) {
        List<Integer> colours = new ArrayList<>();
        // A canvas subclass that records the paint colour of each `drawRoundRect` call, which is
        // how the wave draws its bars; all other drawing is ignored.
        wave.draw(new Canvas() {
            @Override
            public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint paint) {
                colours.add(paint.getColor());
            }
        });
        return colours;
    }

    private static AudioViewHolder audio(View view) {
        View row = row(view);
        // Finds the row containing the view and asks its RecyclerView for the holder bound to that
        // row.
        return (AudioViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView row; otherwise the climb reaches a null parent
        // and throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String nextScreen() {
        // Each call consumes the next started intent; when none was started, it returns null
        // instead of throwing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Runs the main looper, frames included, until the condition holds. */
    private static void until(String what, BooleanSupplier condition) {
        // Each poll lets 20 ms of main-looper time pass, so posted frames, delayed tasks and
        // network callbacks run before the condition is read again.
        await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Every view with the id in the tree. */
    private static List<View> find(View view, int id) {
        // Depth-first search in drawing order, so index 0 is the topmost match, which the tests
        // rely on as "the first row".
        List<View> out = new ArrayList<>();
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }
}
