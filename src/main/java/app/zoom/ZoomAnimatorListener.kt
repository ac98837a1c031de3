package app.zoom

import android.animation.ValueAnimator
import android.graphics.Matrix
import com.zentano.customer.zoomimageview.MnoZoomImageView

/**
 * Zooms [view] around ([focusX], [focusY]) to the scale given by the animated value.
 */
class ZoomAnimatorListener(val view:MnoZoomImageView, val focusX:Float, val focusY:Float):ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val targetScale = animation.animatedValue as Float
        val values = view.matrixValues
        // Reads the current scale every frame.
        view.zoomMatrix.getValues(values)
        // Passes the target-to-current ratio; scale 2.0 toward 3.0 gives 1.5.
        view.zoomTo(
            targetScale / values[Matrix.MSCALE_X],
            focusX,
            focusY)
    }

}
