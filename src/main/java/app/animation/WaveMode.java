package app.animation;

/**
 * Corner shape of the wave bars: square (AUTO), fully round ends (ROUNDED), or round up to the
 * configured radius (ROUNDED_SQUARE).
 */
public enum WaveMode {
    AUTO,
    ROUNDED,
    ROUNDED_SQUARE
}
