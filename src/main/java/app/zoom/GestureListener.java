/*
 * Routes gesture callbacks to one of two image views, chosen by kind. Kind 0 drives panning,
 * flinging, double-tap zoom and swipe-to-dismiss on MnoZoomImageView through its zoomMatrix,
 * displayRect and scroller. Any other kind forwards double tap and scroll to GestureCropImageView
 * and otherwise falls back to the default listener. Each callback reads kind when it is called and
 * casts the view to match. onDown stops any running fling and refreshes displayRect, which onFling
 * and onScroll then read as the image's on-screen bounds.
 */
package app.zoom;

import runtime.NullChecks;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import animation.ZoomRunnable;

import functions.Function1;

import com.zentano.customer.zoomimageview.MnoZoomImageView;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * 0 selects the zoom-view branch in every callback; any other value selects the crop-view or
     * default branch.
     */
    public int kind;
    public final AppCompatImageView view;

    /**
     * The view must be a MnoZoomImageView when kind is 0 and a GestureCropImageView otherwise, or
     * the casts in the callbacks throw ClassCastException.
     */
    public GestureListener(AppCompatImageView appCompatImageView, int kind) {
        this.kind = kind;
        this.view = appCompatImageView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        int kind = this.kind;
        AppCompatImageView appCompatImageView = this.view;
        switch (kind) {
            case 0:
                NullChecks.checkParameter("e", event);
                MnoZoomImageView mnoZoomImageView = (MnoZoomImageView) appCompatImageView;
                Matrix matrix = mnoZoomImageView.zoomMatrix;
                float[] values = mnoZoomImageView.matrixValues;
                matrix.getValues(values);
                // Matrix value index 0 is the horizontal scale; it is stored as lastScale before
                // the animation starts.
                mnoZoomImageView.lastScale = values[0];
                mnoZoomImageView.zoomMatrix.getValues(values);
                // Toggles the zoom: at exactly 1x it zooms to 1.75x around the tap point, and at
                // any other scale, e.g. 2.4x, it returns to 1x.
                mnoZoomImageView.animateScaleTo(values[0] == 1.0f ? 1.75f : 1.0f, event.getX(), event.getY());
                return true;
            default:
                GestureCropImageView gestureCropImageView = (GestureCropImageView) appCompatImageView;
                float doubleTapTargetScale = gestureCropImageView.getDoubleTapTargetScale();
                float x = event.getX();
                float y = event.getY();
                // Caps the target at the view's maximum scale, e.g. a target of 3 with a maximum
                // of 2.5 gives 2.5.
                float targetScale = doubleTapTargetScale > gestureCropImageView.getMaxScale() ? gestureCropImageView.getMaxScale() : doubleTapTargetScale;
                float currentScale = gestureCropImageView.getCurrentScale();
                // The runnable animates from the current scale by the difference, e.g. current 1.2
                // and target 2.5 give a delta of 1.3 around the tap point.
                gestureCropImageView.post(gestureCropImageView.P = new ZoomRunnable(gestureCropImageView, currentScale, targetScale - currentScale, x, y));
                return super.onDoubleTap(event);
        }
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("e", event);
                MnoZoomImageView mnoZoomImageView = (MnoZoomImageView) this.view;
                // Cancels any queued fling frame and stops the scroller, so a new touch halts a
                // fling in progress.
                mnoZoomImageView.removeCallbacks(mnoZoomImageView.flingRunnable);
                OverScroller overScroller = mnoZoomImageView.scroller;
                if (overScroller == null) {
                    NullChecks.throwUninitialized("scroller");
                    throw null;
                }
                overScroller.forceFinished(true);
                // When computeDisplayRect returns null, the previous displayRect is kept.
                RectF displayRect = MnoZoomImageView.computeDisplayRect(mnoZoomImageView);
                if (displayRect != null) {
                    mnoZoomImageView.displayRect.set(displayRect);
                }
                return true;
            default:
                return super.onDown(event);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("e2", e2);
                MnoZoomImageView mnoZoomImageView = (MnoZoomImageView) this.view;
                // Flings are ignored, and reported unhandled, at 1x or below.
                if (mnoZoomImageView.getCurrentZoom() <= 1.0f) {
                    return false;
                }
                RectF rectF = mnoZoomImageView.displayRect;
                // The scroll range is how far the displayed image overhangs the view, e.g. a 1500
                // px wide image in a 1000 px view gives maxX 500.
                int maxX = (int) (rectF.width() - mnoZoomImageView.viewWidth);
                int maxY = (int) (rectF.height() - mnoZoomImageView.viewHeight);
                // Scroll position is the negated left and top offset, e.g. left -200 is position
                // 200; the runnable's last position gets the same start so its first frame is a
                // delta.
                float startX = -rectF.left;
                FlingRunnable flingRunnable = mnoZoomImageView.flingRunnable;
                flingRunnable.lastX = startX;
                float startY = -rectF.top;
                flingRunnable.lastY = startY;
                OverScroller overScroller = mnoZoomImageView.scroller;
                if (overScroller == null) {
                    NullChecks.throwUninitialized("scroller");
                    throw null;
                }
                // Velocities are negated because a rightward fling moves the image right, which
                // lowers the scroll position -left.
                overScroller.fling((int) startX, (int) startY, -((int) velocityX), -((int) velocityY), 0, maxX, 0, maxY);
                // Starts the FlingRunnable frame loop; it keeps reposting itself until the
                // scroller settles.
                mnoZoomImageView.postOnAnimation(flingRunnable);
                return true;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        int kind = this.kind;
        AppCompatImageView appCompatImageView = this.view;
        switch (kind) {
            case 0:
                NullChecks.checkParameter("e", event);
                MnoZoomImageView mnoZoomImageView = (MnoZoomImageView) appCompatImageView;
                View.OnLongClickListener onLongClickListener = mnoZoomImageView.longClickListener;
                // A long press does nothing unless a long-click listener is set.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(mnoZoomImageView);
                    break;
                }
                break;
            default:
                super.onLongPress(event);
                break;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int kind = this.kind;
        AppCompatImageView appCompatImageView = this.view;
        switch (kind) {
            case 0:
                NullChecks.checkParameter("e2", e2);
                MnoZoomImageView mnoZoomImageView = (MnoZoomImageView) appCompatImageView;
                ScaleGestureDetector scaleGestureDetector = mnoZoomImageView.scaleDetector;
                if (scaleGestureDetector == null) {
                    NullChecks.throwUninitialized("scaleDetector");
                    throw null;
                }
                // While a pinch is in progress, scroll events are left to the scale detector and
                // reported unhandled.
                if (scaleGestureDetector.isInProgress()) {
                    return false;
                }
                float absX = Math.abs(distanceX);
                float absY = Math.abs(distanceY);
                Matrix matrix = mnoZoomImageView.zoomMatrix;
                float[] values = mnoZoomImageView.matrixValues;
                matrix.getValues(values);
                // Above 1x the image pans freely. At or below 1x, a mostly vertical drag with
                // swipe-to-dismiss enabled moves only vertically and marks the view as dismissing.
                if (values[0] > 1.0f) {
                    MnoZoomImageView.translateBy(mnoZoomImageView, distanceX, distanceY);
                } else if (mnoZoomImageView.getSwipeToDismissEnabled() && absY > absX) {
                    mnoZoomImageView.isDismissing = true;
                    MnoZoomImageView.translateBy(mnoZoomImageView, 0.0f, distanceY);
                    Function1 dismissProgressListener = mnoZoomImageView.getDismissProgressListener();
                    matrix.getValues(values);
                    // Progress is the vertical translation (matrix index 5) over a third of the
                    // view height, e.g. 200 px in an 1800 px view gives 200/600 = 0.33; it is not
                    // clamped, so it can exceed 1.
                    dismissProgressListener.invoke(Float.valueOf(Math.abs(values[5]) / (mnoZoomImageView.viewHeight / 3.0f)));
                }
                boolean disallowIntercept;
                // The edge test compares floats for exact equality, so the display rect must sit
                // exactly on 0 or the view size for the parent to get the gesture.
                if (!mnoZoomImageView.getDisallowPagingWhenZoomed() && !mnoZoomImageView.isDismissing) {
                    RectF rectF = mnoZoomImageView.displayRect;
                    // the parent may take the gesture once the image sits at the edge in the scroll direction
                    disallowIntercept = !(absX > absY
                            ? distanceX > 0.0f && rectF.right == mnoZoomImageView.viewWidth || distanceX < 0.0f && rectF.left == 0.0f
                            : distanceY > 0.0f && rectF.bottom == mnoZoomImageView.viewHeight || distanceY < 0.0f && rectF.top == 0.0f);
                } else {
                    // When getDisallowPagingWhenZoomed is true or a dismiss drag is under way, the
                    // parent is always kept from intercepting.
                    disallowIntercept = true;
                }
                ViewParent parent = mnoZoomImageView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(disallowIntercept);
                }
                // The scroll counts as handled only when a step exceeds the touch slop, e.g. a
                // slop of 8 and a 5 px step return false even though the image moved.
                return absX > mnoZoomImageView.touchSlop || absY > mnoZoomImageView.touchSlop;
            // GestureDetector distances are the previous position minus the current one, so the
            // crop view receives them negated as a movement in the finger's direction.
            default:
                ((GestureCropImageView) appCompatImageView).d(-distanceX, -distanceY);
                return true;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        int kind = this.kind;
        AppCompatImageView appCompatImageView = this.view;
        switch (kind) {
            case 0:
                NullChecks.checkParameter("e", event);
                MnoZoomImageView mnoZoomImageView = (MnoZoomImageView) appCompatImageView;
                View.OnClickListener onClickListener = mnoZoomImageView.clickListener;
                // A confirmed single tap, which is not part of a double tap, calls the click
                // listener if one is set and is consumed either way.
                if (onClickListener != null) {
                    onClickListener.onClick(mnoZoomImageView);
                }
                return true;
            default:
                return super.onSingleTapConfirmed(event);
        }
    }

    /**
     * Convenience constructor for the crop view; kind becomes 1, so every callback takes the crop
     * or default branch.
     */
    public GestureListener(GestureCropImageView gestureCropImageView) {
        this(gestureCropImageView, 1);
        this.kind = 1;
    }
}
