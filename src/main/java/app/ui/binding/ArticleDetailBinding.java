/*
 * Holds the article screen's views in public final fields, each set once by the constructor with
 * no lookup or null check. Ten fields come from eight arguments because two are aliases: appBar is
 * the same CategoryHolder object as categoryHolder, and bottomBar is the same object as
 * youTubePlayerView, typed only as a View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import holders.CategoryHolder;

/**
 * Binding for the article screen (layout activity_article_detail). Fullscreen video hides
 * contentView, the app bar (appBar.root) and the inline player (bottomBar) and shows
 * fullscreenContainer.
 */
public final class ArticleDetailBinding {

    public final ConstraintLayout root;
    public final NestedScrollView contentView;
    public final FrameLayout fullscreenContainer;
    public final AppCompatImageView imageView;
    public final CategoryHolder categoryHolder;
    public final CategoryHolder appBar;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;
    public final YouTubePlayerView youTubePlayerView;
    public final View bottomBar;

    public ArticleDetailBinding(ConstraintLayout root, NestedScrollView contentView, FrameLayout fullscreenContainer,
                                AppCompatImageView imageView, CategoryHolder categoryHolder,
                                AppCompatTextView descriptionView, AppCompatTextView titleView,
                                YouTubePlayerView youTubePlayerView) {
        this.root = root;
        this.contentView = contentView;
        this.fullscreenContainer = fullscreenContainer;
        this.imageView = imageView;
        this.categoryHolder = categoryHolder;
        // This field is an alias, not a separate argument, so a change made through appBar is seen
        // through categoryHolder as well.
        this.appBar = categoryHolder;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.youTubePlayerView = youTubePlayerView;
        // The player is stored a second time, widened to View, so code reaching it as bottomBar
        // sees only View methods.
        this.bottomBar = youTubePlayerView;
    }
}
