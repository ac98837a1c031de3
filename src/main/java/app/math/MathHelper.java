package app.math;

/**
 * Number helpers.
 */
public final class MathHelper {
    private MathHelper() {
    }

    /** The int fraction of the way from start to end (0 gives start, 1 gives end). */
    public static int interpolate(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
