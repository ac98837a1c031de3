package playeroptions;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

/**
 * The IFrame player options built from a PlayerOptionsBuilder's parameters.
 */
public final class PlayerOptions {
    public final IFramePlayerOptions options;

    public PlayerOptions(IFramePlayerOptions.Builder builder) {
        this.options = builder.build();
    }
}
