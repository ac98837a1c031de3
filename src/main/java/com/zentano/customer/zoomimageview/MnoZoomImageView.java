package com.zentano.customer.zoomimageview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import app.zoom.FlingRunnable;
import app.zoom.GestureListener;
import app.zoom.NoOpFunction0;
import app.zoom.NoOpFunction1;
import app.zoom.ScaleListener;
import app.zoom.ZoomAnimatorListener;
import functions.Function0;
import functions.Function1;

/**
 * An image view that zooms: double tap toggles 1x and 1.75x, pinching zooms up to 3x and springs
 * back to 1x below it, a drag pans and a fling glides while zoomed, and at 1x a vertical drag moves
 * the image and reports the dismiss progress. The image is fitted into the view (scale 1x);
 * zoomMatrix holds the zoom and pan on top of that fit. The listeners in app.zoom do the gestures.
 */
public class MnoZoomImageView extends AppCompatImageView {
    /** Zoom and pan on top of the fitted image, in view coordinates; identity at 1x. */
    public final Matrix zoomMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    /** The image's bounds on screen, refreshed after every change. */
    public final RectF displayRect = new RectF();
    public float lastScale = 1.0f;
    public float viewWidth;
    public float viewHeight;
    public OverScroller scroller;
    public ScaleGestureDetector scaleDetector;
    public final FlingRunnable flingRunnable;
    public final int touchSlop;
    public OnClickListener clickListener;
    public OnLongClickListener longClickListener;
    /** True while a vertical drag at 1x moves the image out. */
    public boolean isDismissing;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] scratch = new float[9];
    private final GestureDetector gestureDetector;
    private Function1 dismissProgressListener = NoOpFunction1.NO_OP;
    private Function0 onDismiss = NoOpFunction0.NO_OP;
    private ValueAnimator animator;

    public MnoZoomImageView(Context context) {
        this(context, null);
    }

    public MnoZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MnoZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scroller = new OverScroller(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, 0));
        scaleDetector.setQuickScaleEnabled(false);
        gestureDetector = new GestureDetector(context, new GestureListener(this, 0));
        flingRunnable = new FlingRunnable(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean getSwipeToDismissEnabled() {
        return true;
    }

    public boolean getDisallowPagingWhenZoomed() {
        return false;
    }

    /** Receives the dismiss progress (1 = a third of the view height) during a vertical drag. */
    public Function1 getDismissProgressListener() {
        return dismissProgressListener;
    }

    public void setDismissProgressListener(Function1 listener) {
        dismissProgressListener = listener;
    }

    /** Called when a vertical drag is released at a progress of 1 or more. */
    public void setOnDismiss(Function0 listener) {
        onDismiss = listener;
    }

    public float getCurrentZoom() {
        zoomMatrix.getValues(scratch);
        return scratch[Matrix.MSCALE_X];
    }

    /** Animates the zoom to targetScale around (focusX, focusY). */
    public void animateScaleTo(float targetScale, float focusX, float focusY) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(getCurrentZoom(), targetScale);
        animator.setDuration(250);
        animator.addUpdateListener(new ZoomAnimatorListener(this, focusX, focusY));
        if (targetScale == 1.0f) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ends exactly at the fitted image, so a double tap zooms in again.
                    zoomMatrix.reset();
                    applyZoom();
                }
            });
        }
        animator.start();
    }

    /** Multiplies the zoom by factor around (focusX, focusY) and keeps the image in view. */
    public void scaleBy(float factor, float focusX, float focusY) {
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
        applyZoom();
    }

    /** One animation step: multiplies the zoom by ratio (target over current scale). */
    public void zoomTo(float ratio, float focusX, float focusY) {
        scaleBy(ratio, focusX, focusY);
    }

    /** Moves the image against a scroll distance (dx, dy); kept in bounds unless dismissing. */
    public static void translateBy(MnoZoomImageView view, float dx, float dy) {
        view.zoomMatrix.postTranslate(-dx, -dy);
        if (!view.isDismissing) {
            view.keepInBounds();
        }
        view.applyZoom();
    }

    /** The image's bounds on screen, or null without an image. */
    public static RectF computeDisplayRect(MnoZoomImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = view.drawableBounds(drawable);
        view.drawMatrix.set(view.baseMatrix);
        view.drawMatrix.postConcat(view.zoomMatrix);
        view.drawMatrix.mapRect(rect);
        return rect;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomMatrix != null) { // null while the super constructor sets android:src
            resetZoom();
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        resetZoom();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (isDismissing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            endDismiss();
        }
        return true;
    }

    /** Ends a dismiss drag: reports a full drag to onDismiss, then moves the image back. */
    private void endDismiss() {
        isDismissing = false;
        zoomMatrix.getValues(scratch);
        float offset = scratch[Matrix.MTRANS_Y];
        if (Math.abs(offset) / (viewHeight / 3.0f) >= 1.0f) {
            onDismiss.invoke();
        }
        ValueAnimator back = ValueAnimator.ofFloat(offset, 0.0f);
        back.setDuration(200);
        back.addUpdateListener(animation -> {
            float y = (Float) animation.getAnimatedValue();
            zoomMatrix.setTranslate(0.0f, y);
            applyZoom();
            dismissProgressListener.invoke(Math.abs(y) / (viewHeight / 3.0f));
        });
        back.start();
    }

    private void resetZoom() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        if (drawable != null && viewWidth > 0 && viewHeight > 0) {
            baseMatrix.setRectToRect(drawableBounds(drawable), new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        zoomMatrix.reset();
        lastScale = 1.0f;
        applyZoom();
    }

    private RectF drawableBounds(Drawable drawable) {
        float width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : viewWidth;
        float height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : viewHeight;
        return new RectF(0, 0, width, height);
    }

    /** Centres an image smaller than the view and keeps a larger one covering it, per axis. */
    private void keepInBounds() {
        RectF rect = computeDisplayRect(this);
        if (rect == null) {
            return;
        }
        zoomMatrix.postTranslate(correction(rect.left, rect.right, viewWidth), correction(rect.top, rect.bottom, viewHeight));
    }

    private static float correction(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2.0f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0.0f;
    }

    private void applyZoom() {
        RectF rect = computeDisplayRect(this);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
        if (rect != null) {
            displayRect.set(rect);
        }
    }
}
