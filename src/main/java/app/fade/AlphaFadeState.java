package app.fade;

import android.graphics.drawable.Drawable;

/**
 * A drawable being faded, with the fraction (0-1) it has faded in so far.
 */
public final class AlphaFadeState {
    public final Drawable drawable;
    public float fadeFraction;

    public AlphaFadeState(Drawable drawable) {
        this.drawable = drawable;
    }
}
