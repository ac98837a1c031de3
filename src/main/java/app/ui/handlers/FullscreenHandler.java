/*
 * Handles entering and leaving fullscreen video in two roles, picked by kind. With kind 0 the host
 * is the article screen. Entering sets its fullscreen flag, hides the content view, app bar and
 * bottom bar, and moves the supplied view into the fullscreen container. Leaving reverses each of
 * those steps, empties the container and requests orientation 1. With any other kind the host is
 * the player view, and both calls are forwarded to every listener that v3.b_2.r returns for it, so
 * one player-side handler can drive article-side handlers.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.U_2;
import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.ArticleDetailBinding;
import com.zentano.customer.activities.ArticleDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Iterator;

// kind 0 drives the article screen; any other kind forwards to the player view's listeners.
public final class FullscreenHandler implements v3.b_2 {
    /**
     * Set at construction and never changed; it also fixes the type that host is cast to, so a
     * mismatched kind and host fail with ClassCastException on the first call.
     */
    public final int kind;
    public final KeyEvent.Callback host;

    public FullscreenHandler(KeyEvent.Callback host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Enters fullscreen; fullscreenView must be non-null in both roles. Example: a kind-1 handler
     * on the player with one registered kind-0 handler passes the view to it, and that handler
     * hides content, app bar and bottom bar, then adds the view to the container.
     */
    public final void a(View fullscreenView, U_2 exitFullscreen) {
        int i = this.kind;
        Object obj = this.host;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fullscreenView, "fullscreenView");
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) obj;
                // The flag is updated before setFullscreen is called with the activity.
                articleDetailActivity.isFullscreen = true;
                ArticleDetailActivity.setFullscreen(articleDetailActivity);
                // binding is read and checked again before each use; if it was never initialized,
                // the first check throws before any view in the binding is changed.
                ArticleDetailBinding articleDetailBinding = articleDetailActivity.binding;
                if (articleDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                articleDetailBinding.contentView.setVisibility(View.GONE);
                ArticleDetailBinding articleDetailBinding2 = articleDetailActivity.binding;
                if (articleDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                articleDetailBinding2.fullscreenContainer.setVisibility(View.VISIBLE);
                ArticleDetailBinding articleDetailBinding3 = articleDetailActivity.binding;
                if (articleDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppBarLayout) articleDetailBinding3.appBar.root).setVisibility(View.GONE);
                ArticleDetailBinding articleDetailBinding4 = articleDetailActivity.binding;
                if (articleDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                articleDetailBinding4.bottomBar.setVisibility(View.GONE);
                ArticleDetailBinding articleDetailBinding5 = articleDetailActivity.binding;
                if (articleDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                articleDetailBinding5.fullscreenContainer.addView(fullscreenView);
                return;
            default:
                Intrinsics.checkNotNullParameter(fullscreenView, "fullscreenView");
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) obj;
                // With no listeners registered this fails loudly instead of doing nothing.
                if (v3.b_2.r(youTubePlayerView).isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                Iterator it = v3.b_2.r(youTubePlayerView).iterator();
                // Each registered listener must be a FullscreenHandler, or the cast throws
                // ClassCastException.
                while (it.hasNext()) {
                    ((FullscreenHandler) ((v3.b_2) it.next())).a(fullscreenView, exitFullscreen);
                }
                return;
        }
    }

    /**
     * Leaves fullscreen; in the player role it applies the same listener rule and throws with the
     * same message.
     */
    public final void b() {
        int i = this.kind;
        Object obj = this.host;
        switch (i) {
            case 0:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) obj;
                articleDetailActivity.isFullscreen = false;
                ArticleDetailActivity.setFullscreen(articleDetailActivity);
                ArticleDetailBinding articleDetailBinding = articleDetailActivity.binding;
                if (articleDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                articleDetailBinding.contentView.setVisibility(View.VISIBLE);
                ArticleDetailBinding articleDetailBinding2 = articleDetailActivity.binding;
                if (articleDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                articleDetailBinding2.fullscreenContainer.setVisibility(View.GONE);
                ArticleDetailBinding articleDetailBinding3 = articleDetailActivity.binding;
                if (articleDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppBarLayout) articleDetailBinding3.appBar.root).setVisibility(View.VISIBLE);
                ArticleDetailBinding articleDetailBinding4 = articleDetailActivity.binding;
                if (articleDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                articleDetailBinding4.bottomBar.setVisibility(View.VISIBLE);
                ArticleDetailBinding articleDetailBinding5 = articleDetailActivity.binding;
                if (articleDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Removing every child drops the view added on entry, so the next entry starts
                // from an empty container.
                articleDetailBinding5.fullscreenContainer.removeAllViews();
                articleDetailActivity.setRequestedOrientation(1);
                return;
            default:
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) obj;
                if (v3.b_2.r(youTubePlayerView).isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                Iterator it = v3.b_2.r(youTubePlayerView).iterator();
                while (it.hasNext()) {
                    ((FullscreenHandler) ((v3.b_2) it.next())).b();
                }
                return;
        }
    }
}
