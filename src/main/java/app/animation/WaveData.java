package app.animation;

/**
 * The bar values of a waveform.
 */
public final class WaveData {
    private final int[] values;

    public WaveData(int[] values) {
        this.values = values;
    }

    public int getSize() {
        return values.length;
    }

    public int[] getValues() {
        return values;
    }

    /** The largest value, at least 1, so heights can be scaled by it. */
    public int maxValue() {
        int max = 1;
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }
}
