/*
 * Opens the zoomable image screen on a generated PNG and drives MnoZoomImageView with hand-built
 * MotionEvents: double taps, a pan with fling, pinches and a vertical drag toward dismissal. touch
 * builds each event from x,y pairs on a private clock kept in time and down, which openImage
 * resets. Within a gesture, every event's time is 10 ms after the previous one and shares the time
 * of its ACTION_DOWN. After each gesture, animations are played out by idling the main looper for
 * a fixed span before asserting.
 */
package com.zentano.customer;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zentano.customer.activities.ZoomImageActivity;
import com.zentano.customer.zoomimageview.MnoZoomImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The zoomable image screen and its gestures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomImageTest extends AppTestBase {
    /**
     * Clock of the synthetic touches; each touch moves it on by 10 ms.
     */
    private long time;
    /**
     * Time of the current gesture's ACTION_DOWN, given to every later event of that gesture as its
     * down time.
     */
    private long down;

    /** Opens a reply image as a tap on it does (ClickActionListener kind 5) and waits for it. */
    private MnoZoomImageView openImage() {
        // Static fields set before launch, so they are in place when the activity starts.
        ZoomImageActivity.imageUrl = backend.baseUrl().replace("service-api/api/", "media/chart-1.png");
        ZoomImageActivity.clearImage = false;
        ZoomImageActivity screen = launch(ZoomImageActivity.class);
        MnoZoomImageView view = (MnoZoomImageView) screen.binding.secondView;
        // Runs 20 ms of queued main-thread work before polling for the loaded image.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        await("image", () -> ArticleTest.loaded(view));
        // Starts the event clock at the current uptime, so synthetic events follow on from the
        // real clock.
        time = SystemClock.uptimeMillis();
        return view;
    }

    private void touch(View view, int action, float... xy) {
        // xy holds one x,y pair per pointer, and pointer i gets id i; four values make two
        // pointers with ids 0 and 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = xy[2 * i];
            points[i].y = xy[2 * i + 1];
            points[i].pressure = 1;
            points[i].size = 1;
        }
        time += 10;
        if (action == MotionEvent.ACTION_DOWN) {
            down = time;
        }
        // After the coordinates come metaState and buttonState (0), x and y precision (1), then
        // deviceId, edgeFlags, source and flags, all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, count, ids, points, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void doubleTap(View view) {
        // Timeline: down at +10, up at +20, a 50 ms pause, then down at +80 and up at +90, so the
        // second tap starts 60 ms after the first ends.
        for (int i = 0; i < 2; i++) {
            touch(view, MotionEvent.ACTION_DOWN, 160, 235);
            touch(view, MotionEvent.ACTION_UP, 160, 235);
            time += 50;
        }
        // 400 ms lets the zoom animation finish before the caller reads the zoom.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /** Two fingers on a vertical line through the centre, moving from one gap to another. */
    private void pinch(View view, float fromGap, float toGap) {
        touch(view, MotionEvent.ACTION_DOWN, 160, 235 - fromGap / 2);
        // Pointer index 1 shifted into the action marks the second finger as the one going down;
        // the event carries both pointers.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                160, 235 - fromGap / 2, 160, 235 + fromGap / 2);
        for (int step = 1; step <= 10; step++) {
            // Linear steps: going from 200 to 400, step 5 gives a gap of 300, with the fingers at
            // y 85 and 385.
            float gap = fromGap + (toGap - fromGap) * step / 10;
            touch(view, MotionEvent.ACTION_MOVE, 160, 235 - gap / 2, 160, 235 + gap / 2);
        }
        // The second finger (index 1) lifts first; ACTION_UP then ends the gesture with the first
        // finger alone.
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                160, 235 - toGap / 2, 160, 235 + toGap / 2);
        touch(view, MotionEvent.ACTION_UP, 160, 235 - toGap / 2);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    @Test
    public void doubleTapZoomsInAndOutPanFlingAndSwipeToDismiss() {
        MnoZoomImageView view = openImage();
        assertEquals(1f, view.getCurrentZoom(), 0.001f);
        doubleTap(view);
        // A double tap at 1x zooms to 1.75.
        assertEquals(1.75f, view.getCurrentZoom(), 0.001f);

        // drag left pans the zoomed image; a quick one keeps gliding after the finger lifts
        float left = view.displayRect.left;
        // Moves 50 px left in 30 ms of event time, fast enough to leave a fling once the finger
        // lifts.
        touch(view, MotionEvent.ACTION_DOWN, 200, 235);
        touch(view, MotionEvent.ACTION_MOVE, 180, 235);
        touch(view, MotionEvent.ACTION_MOVE, 150, 235);
        touch(view, MotionEvent.ACTION_UP, 150, 235);
        float released = view.displayRect.left;
        assertTrue(released < left);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(view.displayRect.left < released);
        // Even after gliding, the image's right edge stays at or past the view's right side,
        // within half a pixel.
        assertTrue(view.displayRect.right >= view.viewWidth - 0.5f);

        doubleTap(view);
        assertEquals(1f, view.getCurrentZoom(), 0.001f);

        // at 1x a vertical drag moves the image down and reports how far towards dismissing
        List<Float> progress = new ArrayList<>();
        // Records each dismiss progress value the view reports.
        view.setDismissProgressListener(value -> {
            progress.add((Float) value);
            return Unit.INSTANCE;
        });
        touch(view, MotionEvent.ACTION_DOWN, 160, 200);
        touch(view, MotionEvent.ACTION_MOVE, 160, 240);
        touch(view, MotionEvent.ACTION_MOVE, 160, 280);
        float last = progress.get(progress.size() - 1);
        // Progress is the drag distance over a third of the view height: 80 px on a 480 px tall
        // view gives 80 / 160 = 0.5.
        assertEquals((280 - 200) / (view.getHeight() / 3f), last, 0.05f);
        touch(view, MotionEvent.ACTION_UP, 160, 280);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // After release and 300 ms, the last reported progress is back to 0.
        assertEquals(0f, progress.get(progress.size() - 1), 0.001f);
    }

    @Test
    public void pinchStopsZoomingInAboveThreeAndSpringsBackToOne() {
        MnoZoomImageView view = openImage();
        pinch(view, 200, 400);
        // One pinch that doubles the finger gap zooms past 1.5.
        assertTrue(view.getCurrentZoom() > 1.5f);
        // spread the fingers again and again: the zoom grows until it is past 3x, then stays
        float before = 0f;
        // Repeats while a pinch still changes the zoom, at most five times; before starts at 0, so
        // the first pass always runs.
        for (int i = 0; i < 5 && view.getCurrentZoom() != before; i++) {
            before = view.getCurrentZoom();
            pinch(view, 200, 400);
        }
        float max = view.getCurrentZoom();
        // The last pinch left the zoom unchanged, so the loop ended at the limit rather than by
        // running out of passes.
        assertEquals(before, max, 0f);
        assertTrue("zoom " + max, max > 3f && max < 3.3f);

        pinch(view, 400, 200);
        // Two pinches that halve the gap bring the zoom back to exactly 1.
        pinch(view, 400, 200);
        assertEquals(1f, view.getCurrentZoom(), 0.001f);
    }
}
