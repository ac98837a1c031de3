package app.ui.handlers;

import a2.u1_2;

import com.zentano.customer.activities.ArticleDetailActivity;

import u3.e_2;
import y3.g_2;

public final class VideoCueListener extends v3.a_2 {
    public final ArticleDetailActivity activity;
    public final String videoId;

    public VideoCueListener(ArticleDetailActivity articleDetailActivity, String videoId) {
        this.activity = articleDetailActivity;
        this.videoId = videoId;
    }

    /**
     * Stores the player on the activity before handing it videoId and 0.0f, so the activity keeps
     * the player even if that call throws. The player must be a g_2 or the cast throws.
     */
    @Override
    public final void c(e_2 youTubePlayer) {
        u1_2.l("youTubePlayer", youTubePlayer);
        ArticleDetailActivity articleDetailActivity = this.activity;
        articleDetailActivity.youTubeHolder = youTubePlayer;
        g_2 player = (g_2) youTubePlayer;
        player.a(this.videoId, 0.0f);
    }
}
