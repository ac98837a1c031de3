// Stand-in for uCrop's com.yalantis.ucrop.view.GestureCropImageView (uCrop is not served here).
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A crop image view that zooms and moves its image through its own matrix, with the members the
 * app's gesture listeners use under their short names: d = postTranslate, h = postScale, b0/c0 =
 * the pinch mid point, P = the pending zoom animation.
 */
public class GestureCropImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 10.0f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    public float b0;
    public float c0;
    public Runnable P;

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float getCurrentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMaxScale() {
        return MAX_SCALE;
    }

    /** The next double-tap step: twice the current scale. */
    public float getDoubleTapTargetScale() {
        return getCurrentScale() * 2.0f;
    }

    /** Moves the image by (dx, dy). */
    public void d(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /** Scales the image by factor around (px, py), never beyond the maximum scale. */
    public void h(float factor, float px, float py) {
        if (factor > 1.0f && getCurrentScale() * factor > MAX_SCALE) {
            factor = MAX_SCALE / getCurrentScale();
        }
        matrix.postScale(factor, factor, px, py);
        setImageMatrix(matrix);
    }
}
