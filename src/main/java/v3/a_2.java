package v3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import u3.e_2;
import y3.g_2;

/**
 * A YouTube player listener whose subclasses get the ready player in c(...).
 */
public abstract class a_2 extends AbstractYouTubePlayerListener {

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        c(new g_2(youTubePlayer));
    }

    /** Called once the player is ready. */
    public void c(e_2 youTubePlayer) {
    }
}
