package y3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import u3.e_2;

/**
 * The web player of android-youtube-player seen through the short-named player interface.
 */
public final class g_2 implements e_2 {
    public final YouTubePlayer player;

    public g_2(YouTubePlayer player) {
        this.player = player;
    }

    @Override
    public void a(String videoId, float startSeconds) {
        player.cueVideo(videoId, startSeconds);
    }

    @Override
    public void toggleFullscreen() {
        player.toggleFullscreen();
    }
}
