package backpress;

import androidx.activity.OnBackPressedCallback;

import com.zentano.customer.activities.ArticleDetailActivity;

/**
 * Back on the article's video screen: leaves the player's fullscreen first, otherwise closes the
 * screen.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final ArticleDetailActivity activity;

    public BackPressHandler(ArticleDetailActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.isFullscreen && activity.youTubeHolder != null) {
            activity.youTubeHolder.toggleFullscreen();
        } else {
            activity.finish();
        }
    }
}
