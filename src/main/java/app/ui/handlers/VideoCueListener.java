package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.zentano.customer.activities.ArticleDetailActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class VideoCueListener extends AbstractYouTubePlayerListener {
    public final ArticleDetailActivity activity;
    public final String videoId;

    public VideoCueListener(ArticleDetailActivity articleDetailActivity, String videoId) {
        this.activity = articleDetailActivity;
        this.videoId = videoId;
    }

    /**
     * Stores the player on the activity before handing it videoId and 0.0f, so the activity keeps
     * the player even if that call throws.
     */
    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        ArticleDetailActivity articleDetailActivity = this.activity;
        articleDetailActivity.youTubeHolder = youTubePlayer;
        youTubePlayer.cueVideo(this.videoId, 0.0f);
    }
}
