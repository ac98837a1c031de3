// Stand-in for uCrop's zoom-to-position animation (CropImageView.ZoomImageToPosition; uCrop is not served here).
package animation;

import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * Zooms a crop view from oldScale by deltaScale around (x, y) over 200 ms, one frame per run.
 */
public final class ZoomRunnable implements Runnable {
    private static final long DURATION_MS = 200;

    private final GestureCropImageView view;
    private final float oldScale;
    private final float deltaScale;
    private final float x;
    private final float y;
    private final long startTime = System.currentTimeMillis();

    public ZoomRunnable(GestureCropImageView view, float oldScale, float deltaScale, float x, float y) {
        this.view = view;
        this.oldScale = oldScale;
        this.deltaScale = deltaScale;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        float fraction = Math.min(1.0f, (System.currentTimeMillis() - startTime) / (float) DURATION_MS);
        view.h((oldScale + deltaScale * fraction) / view.getCurrentScale(), x, y);
        if (fraction < 1.0f) {
            view.post(this);
        }
    }
}
