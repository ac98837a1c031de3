package app.drawer;

/**
 * The drawer scrim's defaults: alpha of its 0x99000000 colour.
 */
public final class ScrimDefaults {
    public static final int alpha = 0x99;

    private ScrimDefaults() {
    }
}
