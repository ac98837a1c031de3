package gif;

/**
 * A GIF as the encoder reaches it: drawable, its state, the frame loader and the loader's decoder.
 */
public final class GifDrawable {
    public State state;

    /** The drawable's shared state. */
    public static final class State {
        public FrameLoader frameLoader;
    }

    /** Loads frames through its decoder. */
    public static final class FrameLoader {
        public Object gifDecoder;
    }
}
