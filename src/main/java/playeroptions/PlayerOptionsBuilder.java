package playeroptions;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

/**
 * Collects IFrame player parameters by name ("controls", "fs") on the player library's builder.
 */
public final class PlayerOptionsBuilder {
    public final IFramePlayerOptions.Builder options = new IFramePlayerOptions.Builder();

    /** Sets the integer IFrame parameter key to value. */
    public void add(int value, String key) {
        switch (key) {
            case "controls":
                options.controls(value);
                break;
            case "fs":
                options.fullscreen(value);
                break;
            default:
                throw new IllegalArgumentException("Unsupported player option: " + key);
        }
    }
}
