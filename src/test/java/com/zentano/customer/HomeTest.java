/*
 * Robolectric tests of the logged-in home tab with native graphics, so that text layout and line
 * counts match real rendering. `openHome` logs in, starts the main screen and waits until the home
 * fragment's article list has items; every test starts from there. The tests then check the header
 * values, the banner pager's timed scrolling, the page URLs stored in shared preferences, the
 * screens opened by the home buttons, the bottom tabs and the drawer, and the two-line "see more"
 * cut of long article texts. `nextScreen` reads which screen was started last, and `lines`
 * measures wrapped text with the view's own paint and width.
 */
package com.zentano.customer;

import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zentano.customer.activities.ArticleDetailActivity;
import com.zentano.customer.activities.CategoryActivity;
import com.zentano.customer.activities.ChangeLanguageActivity;
import com.zentano.customer.activities.ChangePasswordActivity;
import com.zentano.customer.activities.ContactUsActivity;
import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.WebViewActivity;
import com.zentano.customer.fragments.ArticleFragment;
import com.zentano.customer.fragments.ConsultationFragment;
import com.zentano.customer.fragments.HomeFragment;
import com.zentano.customer.fragments.ProfileFragment;
import com.zentano.customer.models.ArticlesVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: header, banners, latest articles with "see more", home buttons, tabs and drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AppTestBase {

    static Fragment tab(MainActivity main) {
        // The navigation host's child fragment manager holds the shown tab as its first fragment,
        // so this returns whichever tab is currently selected.
        return main.getSupportFragmentManager().findFragmentById(R.id.navGraph).getChildFragmentManager().getFragments().get(0);
    }

    private HomeFragment openHome() {
        logIn("09123456789");
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = (HomeFragment) tab(main);
        // The home answer arrives asynchronously; a non-empty article adapter means it has been
        // bound.
        await("home answer", () -> home.adapter.getItemCount() > 0);
        return home;
    }

    private static String nextScreen() {
        // Throws if no screen was started, which makes a missing navigation fail the test at this
        // point.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static int lines(TextView view, String text) {
        // The width available to text is the view's width minus its left and right padding; a
        // layout built with the view's paint at that width wraps text the same way the view does.
        int width = view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build().getLineCount();
    }

    @Test
    public void homeShowsUserBannersAndLatestArticlesAndStoresPageUrls() {
        HomeFragment home = openHome();
        View root = home.getView();
        assertEquals("Aye Aye", ((TextView) root.findViewById(R.id.textView38)).getText().toString());
        assertEquals("09123456789", ((TextView) root.findViewById(R.id.textView39)).getText().toString());
        assertEquals("1,500 Points", ((TextView) root.findViewById(R.id.textView40)).getText().toString());
        assertEquals(3, home.binding.pager.getAdapter().getCount());
        assertEquals(3, ((TabLayout) root.findViewById(R.id.tabs)).getTabCount());
        // auto-scroll: first step after 4 s, then every 5 s, back to the first banner after the last
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        // The pager's pages are plain image views.
        assertTrue(home.binding.pager.getChildAt(0) instanceof ImageView);
        assertEquals(1, home.binding.pager.getCurrentItem());
        // Ten more seconds brings the total to 14 s: the step at 9 s moves to banner 2 and the
        // step at 14 s wraps back to banner 0.
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        assertEquals(0, home.binding.pager.getCurrentItem());
        assertEquals(3, home.adapter.getItemCount());
        assertTrue(shows(root, "Your week ahead"));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("astrologyGarden", 0);
        // The about and privacy page URLs are stored as the API base URL with its
        // "service-api/api/" path replaced by the page path.
        assertEquals(backend.baseUrl().replace("service-api/api/", "pages/about"), prefs.getString("astrologyGardenAboutUs", null));
        assertEquals(backend.baseUrl().replace("service-api/api/", "pages/privacy"), prefs.getString("astrologyGardenPrivacyPolicy", null));
    }

    @Test
    public void homeButtonsBottomTabsAndDrawerOpenTheirScreens() {
        HomeFragment home = openHome();
        MainActivity main = home.mainActivity;
        View root = home.getView();
        // All six home buttons open the category screen.
        for (int id : new int[]{R.id.cvEasyDivination, R.id.cvLove, R.id.btnDone, R.id.btnNo, R.id.btnYes, R.id.fourthTabButton}) {
            root.findViewById(id).performClick();
            assertEquals(CategoryActivity.class.getName(), nextScreen());
        }
        root.findViewById(R.id.materialButton_06d).performClick();
        assertEquals(EditProfileActivity.class.getName(), nextScreen());
        // This text view switches the main screen to the articles tab instead of starting a new
        // screen.
        root.findViewById(R.id.textView7).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab(main) instanceof ArticleFragment);

        BottomNavigationView nav = main.findViewById(R.id.bottomNav);
        nav.setSelectedItemId(R.id.bottomNavWallet);
        ShadowLooper.idleMainLooper();
        assertTrue(tab(main) instanceof ConsultationFragment);
        nav.setSelectedItemId(R.id.bottomNavSetting);
        ShadowLooper.idleMainLooper();
        assertTrue(tab(main) instanceof ProfileFragment);
        nav.setSelectedItemId(R.id.bottomNavDashboard);
        ShadowLooper.idleMainLooper();
        assertTrue(tab(main) instanceof HomeFragment);

        RecyclerView menu = main.findViewById(R.id.rvDrawerMenu);
        // The drawer list is not laid out while closed; measuring and laying it out gives it view
        // holders for the first positions.
        menu.measure(0, 0);
        menu.layout(0, 0, 600, 2000);
        // Expected screens for drawer positions 0 to 3, in order.
        Class<?>[] screens = {ContactUsActivity.class, WebViewActivity.class, ChangePasswordActivity.class, ChangeLanguageActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void seeMoreCutsLongTextToTwoLinesAndOpensTheArticle() {
        HomeFragment home = openHome();
        RecyclerView list = home.getView().findViewById(R.id.list);
        // one layout pass, as the window makes after the answer
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TextView shortText = list.getChildAt(0).findViewById(R.id.appCompatTextView2_30c);
        TextView longText = list.getChildAt(2).findViewById(R.id.appCompatTextView2_30c);
        assertEquals("Mercury moves forward: a good week to sign papers.", shortText.getText().toString());
        String cut = longText.getText().toString();
        assertTrue(cut, cut.startsWith("Wear green on Wednesdays") && cut.endsWith("... See more"));
        // The full short description needs more than two lines at this width, while the cut text
        // with "... See more" fits in exactly two.
        assertTrue(lines(longText, ((ArticlesVO) home.adapter.items.get(2)).getShortDescription()) > 2);
        assertEquals(2, lines(longText, cut));

        Spanned text = (Spanned) longText.getText();
        // The first clickable span in the cut text is "See more"; clicking it opens that article's
        // detail.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(longText);
        assertEquals(ArticleDetailActivity.class.getName(), nextScreen());
        // The third article in the list has id 10, and its data reaches the detail screen through
        // the static field.
        assertEquals(10, ArticleDetailActivity.mData.getId());
    }
}
