package mapping;

/**
 * Maps playback progress onto wave bars.
 */
public final class ProgressMapper {
    private ProgressMapper() {
    }

    /**
     * The index of the last bar reached by progress (0..1) among count bars, or -1 when none is:
     * with 10 bars, 0.05 reaches bar 0 and 1.0 reaches bar 9.
     */
    public static int activeIndex(int count, float progress) {
        if (count <= 0 || !(progress > 0.0f)) {
            return -1;
        }
        return Math.min(count, (int) Math.ceil(progress * count)) - 1;
    }
}
