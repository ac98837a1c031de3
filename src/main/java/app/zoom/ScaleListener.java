/*
 * Handles pinch gestures for one of two image views, chosen by kind. Kind 0 scales
 * MnoZoomImageView's zoomMatrix around the pinch focus, records the prior scale in lastScale, and
 * animates back to 1x when a pinch ends below it. Any other kind passes each scale factor to
 * GestureCropImageView. The view must match the kind, or the casts throw ClassCastException.
 */
package app.zoom;

import runtime.NullChecks;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentano.customer.zoomimageview.MnoZoomImageView;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * 0 selects the zoom-view branch; any other value selects the crop-view or default branch.
     */
    public int kind;
    public final AppCompatImageView view;

    public ScaleListener(AppCompatImageView appCompatImageView, int kind) {
        this.kind = kind;
        this.view = appCompatImageView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        AppCompatImageView appCompatImageView = this.view;
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("detector", scaleGestureDetector);
                // NaN or infinite factors are rejected before they reach the matrix; returning
                // false tells the detector the factor was not applied.
                if (Float.isNaN(scaleGestureDetector.getScaleFactor()) || Float.isInfinite(scaleGestureDetector.getScaleFactor())) {
                    return false;
                }
                MnoZoomImageView mnoZoomImageView = (MnoZoomImageView) appCompatImageView;
                Matrix matrix = mnoZoomImageView.zoomMatrix;
                float[] values = mnoZoomImageView.matrixValues;
                matrix.getValues(values);
                // above 3x only zooming out is allowed
                if (values[0] <= 3.0f || scaleGestureDetector.getScaleFactor() <= 1.0f) {
                    // E.g. at 3.5x a factor of 1.1 is refused while 0.9 is applied; at exactly 3x
                    // one more enlarging step is still allowed, so the scale can pass 3x once.
                    mnoZoomImageView.zoomMatrix.getValues(values);
                    mnoZoomImageView.lastScale = values[0];
                    mnoZoomImageView.scaleBy(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                    return true;
                }
                return false;
            default:
                GestureCropImageView gestureCropImageView = (GestureCropImageView) appCompatImageView;
                // The crop view is scaled around its own b0 and c0 fields, not around the
                // detector's focus point.
                gestureCropImageView.h(scaleGestureDetector.getScaleFactor(), gestureCropImageView.b0, gestureCropImageView.c0);
                return true;
        }
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("detector", scaleGestureDetector);
                super.onScaleEnd(scaleGestureDetector);
                MnoZoomImageView mnoZoomImageView = (MnoZoomImageView) this.view;
                Matrix matrix = mnoZoomImageView.zoomMatrix;
                float[] values = mnoZoomImageView.matrixValues;
                matrix.getValues(values);
                mnoZoomImageView.lastScale = values[0];
                mnoZoomImageView.zoomMatrix.getValues(values);
                // Only an underzoom is corrected: ending at 0.8x animates to 1x around the last
                // focus, while ending above 3x is left as it is.
                if (values[0] < 1.0f) {
                    mnoZoomImageView.animateScaleTo(1.0f, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                    break;
                }
                break;
            default:
                super.onScaleEnd(scaleGestureDetector);
                break;
        }
    }

    /**
     * Convenience constructor for the crop view; kind becomes 1, so both callbacks take the crop
     * or default branch.
     */
    public ScaleListener(GestureCropImageView gestureCropImageView) {
        this(gestureCropImageView, 1);
        this.kind = 1;
    }
}
