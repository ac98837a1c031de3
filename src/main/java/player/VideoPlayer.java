package player;

/**
 * The ready YouTube player a screen keeps.
 */
public interface VideoPlayer {
    /** Enters or leaves the player's fullscreen mode. */
    void toggleFullscreen();
}
