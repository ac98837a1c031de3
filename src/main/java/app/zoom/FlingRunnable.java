/*
 * Drives one fling animation frame by frame. Each run reads the position of the view's
 * OverScroller, moves the view by the change since the previous frame, and reposts itself for the
 * next animation frame. The loop stops once the scroller is finished or has no more offset to
 * compute. Callers must seed lastX and lastY with the fling's start position before the first
 * post, so the first step is a small delta rather than a jump.
 */
package app.zoom;

import runtime.NullChecks;

import android.widget.OverScroller;

import com.zentano.customer.zoomimageview.MnoZoomImageView;

public final class FlingRunnable implements Runnable {

    public final MnoZoomImageView view;
    /**
     * Scroller position at the previous frame, in the same coordinates as getCurrX and getCurrY.
     */
    public float lastX;
    public float lastY;

    public FlingRunnable(MnoZoomImageView mnoZoomImageView) {
        this.view = mnoZoomImageView;
    }

    @Override
    public final void run() {
        MnoZoomImageView mnoZoomImageView = this.view;
        OverScroller overScroller = mnoZoomImageView.scroller;
        if (overScroller == null) {
            NullChecks.throwUninitialized("scroller");
            throw null;
        }
        // A scroller that was force-finished, as on a new touch, ends the loop here without
        // reposting.
        if (overScroller.isFinished()) {
            return;
        }
        OverScroller overScroller2 = this.view.scroller;
        if (overScroller2 == null) {
            NullChecks.throwUninitialized("scroller");
            throw null;
        }
        if (overScroller2.computeScrollOffset()) {
            OverScroller overScroller3 = this.view.scroller;
            if (overScroller3 == null) {
                NullChecks.throwUninitialized("scroller");
                throw null;
            }
            float currX = overScroller3.getCurrX();
            OverScroller overScroller4 = this.view.scroller;
            if (overScroller4 == null) {
                NullChecks.throwUninitialized("scroller");
                throw null;
            }
            float currY = overScroller4.getCurrY();
            // move by the distance covered since the previous frame
            MnoZoomImageView.translateBy(this.view, currX - this.lastX, currY - this.lastY);
            // Saving the position makes the next frame move only by its own delta, e.g. lastX 100
            // and currX 130 move 30 px, then 130 becomes the base.
            this.lastX = currX;
            this.lastY = currY;
            // Reposts only while computeScrollOffset returned true, so the loop ends by itself
            // when the fling settles.
            this.view.postOnAnimation(this);
        }
    }
}
