/*
 * Tests the article tab and the article detail screen against the backend server the base class
 * starts. openArticles logs in, opens the articles tab and waits until every page asked for has
 * arrived. scrollTo and scrollToEnd move the RecyclerView and then wait again through settled,
 * which assumes the backend holds 12 articles at 5 a page. The detail tests open an article from
 * the list through launchNext and check its title, HTML text and Glide image, or its YouTube
 * player and fullscreen handling. They read the fragment's pageNo, listEmpty and adapter fields
 * directly, so they depend on what those fields mean.
 */
package com.zentano.customer;

import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zentano.customer.activities.ArticleDetailActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.fragments.ArticleFragment;
import com.zentano.customer.models.ArticlesVO;
import com.zentano.customer.models.UserVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.support.AppContextHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article list with paging and the article detail (text, image, video). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleTest extends AppTestBase {

    private ArticleFragment openArticles() {
        logIn("09123456789");
        MainActivity main = launch(MainActivity.class);
        // Selecting the bottom item switches the tab. The idle that follows lets the fragment
        // change finish before HomeTest.tab reads the shown fragment.
        main.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(R.id.bottomNavArticle);
        ShadowLooper.idleMainLooper();
        ArticleFragment articles = (ArticleFragment) HomeTest.tab(main);
        // The count check is needed because settled alone holds with pageNo 0: min(0, 12) is 0
        // items, and 5 * (0 - 1) = -5 is below 12.
        await("page 1", () -> articles.adapter.getItemCount() > 0 && settled(articles));
        return articles;
    }

    /** Every page asked for has arrived (12 articles, 5 a page; the page past the end is empty). */
    private static boolean settled(ArticleFragment articles) {
        // Worked example: with pageNo 3 the list must hold min(15, 12) = 12 items, and 10 < 12
        // passes. With pageNo 4 it must still hold 12, but 15 < 12 fails, so listEmpty must be
        // set, meaning the empty fourth page has answered.
        int asked = articles.pageNo;
        return articles.adapter.getItemCount() == Math.min(5 * asked, 12) && (5 * (asked - 1) < 12 || articles.listEmpty);
    }

    /** Scrolls the list as a user does, lets the window lay it out and any page asked for arrive. */
    private static void scrollTo(ArticleFragment articles, int position) {
        ((RecyclerView) articles.binding.thirdView).scrollToPosition(position);
        // Advancing the looper clock by 20 ms runs the layout and scroll callbacks the scroll
        // posted, which is where the list asks for the next page.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        await("pages " + articles.pageNo, () -> settled(articles));
    }

    private static void scrollToEnd(ArticleFragment articles) {
        // The last adapter position is the row whose binding leads the fragment to ask for more.
        scrollTo(articles, articles.adapter.getItemCount() - 1);
    }

    /** Glide has put the image it loaded into the view. */
    static boolean loaded(ImageView view) {
        // A new target wrapping the view reads the request Glide keeps on that view. A null
        // request means no load was ever started.
        Request request = new DrawableImageViewTarget(view).getRequest();
        return request != null && request.isComplete();
    }

    private ArticleDetailActivity openFromList(ArticleFragment articles, int position) {
        scrollTo(articles, position);
        ((RecyclerView) articles.binding.thirdView).findViewHolderForAdapterPosition(position).itemView.performClick();
        ArticleDetailActivity detail = (ArticleDetailActivity) launchNext();
        // A non-empty title shows that the detail answer has been bound.
        await("article detail", () -> detail.binding.titleView.getText().length() > 0);
        return detail;
    }

    @Test
    public void listLoadsPageOneThenTheNextPageNearTheEndEachArticleOnce() {
        ArticleFragment articles = openArticles();
        // Article ids run from 12 down to 1, so the newest article is first.
        assertEquals(12, ((ArticlesVO) articles.adapter.items.get(0)).getId());
        int pages = articles.pageNo;
        scrollToEnd(articles);
        assertTrue(articles.pageNo > pages);
        // newest first, page after page, no article twice
        for (int i = 0; i < articles.adapter.getItemCount(); i++) {
            // For example, i = 5 must be id 7, the first article of page two. A page fetched
            // twice, or out of order, breaks the run.
            assertEquals(12 - i, ((ArticlesVO) articles.adapter.items.get(i)).getId());
        }
        assertEquals(View.GONE, ((View) articles.binding.firstView).getVisibility());
    }

    @Test
    public void pagingStopsAtTheEmptyPageAfterTheLast() {
        ArticleFragment articles = openArticles();
        // At most 6 scrolls are made, so a listEmpty that is never set fails the assertion instead
        // of looping forever.
        for (int i = 0; i < 6 && !articles.listEmpty; i++) {
            scrollToEnd(articles);
        }
        assertTrue(articles.listEmpty);
        // Pages 1 to 3 hold 5, 5 and 2 articles, and page 4 is the empty one that sets listEmpty.
        assertEquals(4, articles.pageNo);
        assertEquals(12, articles.adapter.getItemCount());
        // Scrolling back up and down again must not ask for page 5 once the list is known to end.
        scrollTo(articles, 0);
        scrollToEnd(articles);
        assertEquals(4, articles.pageNo);
        assertEquals(12, articles.adapter.getItemCount());
    }

    @Test
    public void aRefusedPageIsAskedForAgainOnTheNextScroll() {
        ArticleFragment articles = openArticles();
        int pages = articles.pageNo;
        int shown = articles.adapter.getItemCount();
        UserVO user = AppContextHolder.getUser();
        String session = user.getSessionId();
        // With the changed session the backend refuses the next page. The assertions below check
        // that a refused page neither raises pageNo nor adds items.
        user.setSessionId("expired");
        AppContextHolder.saveUser(user);
        scrollToEnd(articles);
        assertEquals(pages, articles.pageNo);
        assertEquals(shown, articles.adapter.getItemCount());

        user.setSessionId(session);
        AppContextHolder.saveUser(user);
        // The list is already at its end, so it first goes back to the top, making the next scroll
        // to the end a real scroll that asks again.
        scrollTo(articles, 0);
        scrollToEnd(articles);
        assertTrue(articles.pageNo > pages);
        // The page asked for a second time must not repeat any article.
        for (int i = 0; i < articles.adapter.getItemCount(); i++) {
            assertEquals(12 - i, ((ArticlesVO) articles.adapter.items.get(i)).getId());
        }
    }

    @Test
    public void articleShowsTitleHtmlTextAndImage() {
        // Position 0 is article 12, a text article with an image.
        ArticleDetailActivity detail = openFromList(openArticles(), 0);
        assertEquals("Your week ahead", detail.binding.titleView.getText().toString());
        Spanned text = (Spanned) detail.binding.descriptionView.getText();
        assertEquals("Mercury moves forward on Monday. Sign papers and start talks this week.", text.toString().trim());
        // The first StyleSpan comes from the bold markup in the article's HTML.
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals("Sign papers", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
        assertEquals(View.GONE, detail.binding.youTubePlayerView.getVisibility());
        // The clock step lets Glide's posted work run before the load is awaited.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        await("article image", () -> loaded(detail.binding.imageView));
    }

    @Test
    public void videoArticleCuesItsVideoAndFullscreenHidesAndShowsTheBars() {
        // Position 1 is a video article, so the player is shown and the image hidden.
        ArticleDetailActivity video = openFromList(openArticles(), 1);
        YouTubePlayerView player = video.binding.youTubePlayerView;
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, video.binding.imageView.getVisibility());
        // the host reports a network, the player page loads and its script says it is ready
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper();
        WebView web = webViewIn(player);
        // The test stands in for the page's script by calling the bridge methods the script would
        // call.
        YouTubePlayerBridge script = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        script.sendYouTubeIFrameAPIReady();
        script.sendReady();
        ShadowLooper.idleMainLooper();
        assertNotNull(video.youTubeHolder);
        // The last loaded URL is the JavaScript call the player made to cue the article's video
        // id.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("cueVideo('dQw4w9WgXcQ'"));

        View fullscreenView = new View(video);
        // A plain view is given as the fullscreen view, with a callback that does nothing.
        shadowOf(web).getWebChromeClient().onShowCustomView(fullscreenView, () -> { });
        assertEquals(View.GONE, video.binding.contentView.getVisibility());
        assertEquals(View.GONE, ((View) video.binding.appBar.root).getVisibility());
        assertEquals(fullscreenView, video.binding.fullscreenContainer.getChildAt(0));
        assertEquals(View.VISIBLE, video.binding.fullscreenContainer.getVisibility());
        int systemBars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        WindowInsetsController window = video.getWindow().getInsetsController();
        // Both bars are hidden, so none of their type bits remain in the requested visible types.
        assertEquals(0, window.getRequestedVisibleTypes() & systemBars);
        shadowOf(web).getWebChromeClient().onHideCustomView();
        // Leaving fullscreen asks for both bars again and puts the screen back as it was.
        assertEquals(systemBars, window.getRequestedVisibleTypes() & systemBars);
        assertEquals(View.VISIBLE, video.binding.contentView.getVisibility());
        assertEquals(View.VISIBLE, ((View) video.binding.appBar.root).getVisibility());
        assertEquals(0, video.binding.fullscreenContainer.getChildCount());
        assertEquals(View.GONE, video.binding.fullscreenContainer.getVisibility());
    }

    @Test
    public void videoArticleWithoutVideoIdShowsTheToast() {
        ArticleFragment articles = openArticles();
        // Position 7 (article 5) is on page two, so the list is scrolled to the end first to load
        // it.
        scrollToEnd(articles);
        ArticleDetailActivity video = openFromList(articles, 7);
        assertEquals("Choosing a wedding date", video.binding.titleView.getText().toString());
        assertEquals("Please Check your video Url.", ShadowToast.getTextOfLatestToast());
        // With no video id the player is never set up, so its WebView has no chrome client.
        assertNull(webViewIn(video.binding.youTubePlayerView).getWebChromeClient());
    }

    @Test
    public void unknownArticleShowsTheServerMessage() {
        logIn("09123456789");
        ArticlesVO gone = new ArticlesVO();
        // No article with id 99 exists on the backend, so the detail request fails.
        gone.setId(99);
        ArticleDetailActivity detail = launch(ArticleDetailActivity.class,
                app.ui.handlers.TypedFactory.createArticleDetailIntent(RuntimeEnvironment.getApplication(), gone));
        // The dialog appears before its message view exists, so the wait checks for both.
        await("error dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_text);
        assertEquals("This article could not be found.", message.getText().toString());
        // The title stays empty because nothing is bound on an error.
        assertEquals("", detail.binding.titleView.getText().toString());
    }

    private static WebView webViewIn(View view) {
        // Depth-first search: it returns the first WebView found in tree order, or null if there
        // is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webViewIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
