package u3;

import player.VideoPlayer;

/**
 * The YouTube player under its short name, as player listeners receive it.
 */
public interface e_2 extends VideoPlayer {
    /** Cues the video with this id at startSeconds; it plays when the user presses play. */
    void a(String videoId, float startSeconds);
}
