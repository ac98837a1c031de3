/*
 * Exercises helper classes from several packages one at a time under Robolectric. Each test builds
 * its object directly, drives it through one public call, then checks what reached a service,
 * transport, view, parcel, typeface or theme. In this class the only shared field is the
 * application. The receiver test sets a system property and clears it in a finally block, so the
 * flag cannot reach later tests. Asynchronous work is either polled with the base class's await or
 * run to its end by idling the main looper for a fixed span.
 */
package com.zentano.customer;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportStandIn;
import com.google.android.gms.common.internal.service.ClientTelemetryServiceStandIn;
import com.zentano.customer.waveformseekbar.MnoWaveSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.animation.AnimatorUpdateHandler;
import app.compat.ReceiverCompat;
import app.font.FontFamilyApi29Impl;
import app.overlay.AlphaTargetHolder;
import app.state.ViewSavedState;
import app.ui.binding.ThemeStyles;
import app.ui.binding.TransportJob;
import app.watchdog.TimeoutListener;
import app.watchdog.TimeoutWatchdog;
import reflection.CallableReference;
import reflection.KClassReference;
import reflection.Reflection;
import reflection.TopLevelClassReference;
import service.ApiRequest;
import service.ServiceOptions;
import tasks.TaskSource;
import telemetry.TelemetryApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The support packages' own public calls, each through the class that makes it. */
@RunWith(RobolectricTestRunner.class)
public class SupportPackagesTest extends AppTestBase {
    /**
     * The Robolectric application for the current test, used as the Context by the telemetry,
     * receiver, font, animator and theme tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void telemetryRequestReachesTheService() {
        ClientTelemetryServiceStandIn service = new ClientTelemetryServiceStandIn();
        // Registers the service object as the binder Robolectric hands back for a bind with an
        // intent equal to this one (action plus package), so the client's bind connects in
        // process; the intent has to match the one the client binds with.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "ClientTelemetryService"), service);
        Bundle report = new Bundle();
        report.putString("event", "open");
        TaskSource result = new TelemetryApiClient(app, TelemetryApiClient.API, new ServiceOptions("customer"))
                .enqueueRequest(new ApiRequest(report));
        // Right after enqueueRequest the task is still pending, which shows the call goes through
        // the bind rather than finishing inline.
        assertFalse(result.task.isComplete());
        // Polls until the task completes; the next assertion uses the task's exception as its
        // message, so a failed call shows its cause instead of a bare false.
        await("telemetry call", result.task::isComplete);
        assertTrue(String.valueOf(result.task.getException()), result.task.isSuccessful());
        // The bundle the client sent arrives unchanged as the first item the service received.
        assertEquals("open", service.received.get(0).getString("event"));
    }

    @Test
    public void transportJobBuildsItsRequestAndDispatchesItsEvent() {
        // Only the built request's retry policy is checked, and it must be the very DEFAULT
        // instance, not an equal copy.
        assertSame(b2.RetryPolicy.DEFAULT, new TransportJob(6).build().retryPolicy);
        TransportStandIn transport = new TransportStandIn();
        w1.t_2 runtime = new w1.t_2(new E1.c_2(true), new E1.c_2(false), new A1.b_2(Runnable::run, transport));
        w1.TransportContext context = w1.TransportContext.a().setKind("cct").build();
        // The assertions below follow dispatch without any waiting, so the event must already be
        // at the transport when dispatch returns.
        new TransportJob(context, "logs", Encoding.of("json"), new J.h_2(0), runtime, 0).dispatch(new t1.EventSink("hi"));
        // Each received entry is an array whose first element is the transport context and whose
        // second is the event body.
        assertEquals("cct", ((w1.TransportContext) transport.received.get(0)[0]).a);
        w1.EventBody event = (w1.EventBody) transport.received.get(0)[1];
        assertEquals("logs", event.transportName);
        // The payload holds exactly the bytes of the text given to EventSink, with no quoting
        // added.
        assertEquals("hi", new String(event.payload.bytes));
    }

    @Test
    public void watchdogCallsItsListenerAfterTimeoutUnlessReleased() throws InterruptedException {
        AtomicInteger calls = new AtomicInteger();
        TimeoutListener listener = calls::incrementAndGet;
        // The two watchdogs differ only in their second argument; only this one is left to run
        // out.
        TimeoutWatchdog fires = new TimeoutWatchdog(listener, 50);
        TimeoutWatchdog released = new TimeoutWatchdog(listener, 300);
        // Counting the latch down releases this watchdog, so it ends without calling the listener.
        released.doneLatch.countDown();
        // Bounded joins: a watchdog still running after two seconds lets the test go on and fail
        // on its flags instead of hanging.
        fires.join(2000);
        released.join(2000);
        assertTrue(fires.timedOut);
        assertFalse(released.timedOut);
        // Exactly one call; the listener is shared, so a call from the released watchdog would
        // make this 2.
        assertEquals(1, calls.get());
        assertNotNull(listener); // the watchdogs hold it weakly: keep it reachable until here
    }

    @Test
    public void reflectionGivesClassReferences() {
        KClassReference type = Reflection.getOrCreateKotlinClass(String.class);
        assertEquals("String", type.getSimpleName());
        // With topLevel false the class of the reference gives back the owner itself; with true
        // the test expects a TopLevelClassReference instead.
        assertSame(String.class, new Ref(String.class, false).getKotlinClass().getJClass());
        assertTrue(new Ref(String.class, true).getKotlinClass() instanceof TopLevelClassReference);
    }

    @Test
    public void viewSavedStateRoundTripsThroughParcel() {
        Parcel parcel = Parcel.obtain();
        // The super state is written first and the int after it; Saved(Parcel) must read them in
        // that same order.
        new Saved(ViewSavedState.EMPTY_STATE, 7).writeToParcel(parcel, 0);
        // Rewinds the parcel so the constructor reads from the start of the written data rather
        // than from its end.
        parcel.setDataPosition(0);
        Saved restored = new Saved(parcel);
        assertEquals(7, restored.value);
        // EMPTY_STATE comes back as the same instance, not as a copy.
        assertSame(ViewSavedState.EMPTY_STATE, restored.superState);
    }

    @Test
    public void receiverCompatRegistersAndStartsServiceOnThisSdk() {
        // as on a device: SDK 34+ refuses an app's receiver that says neither exported nor not exported
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        // The finally block clears the property, so the stricter export check applies only to this
        // registration and not to later tests in the same JVM.
        try {
            AtomicInteger received = new AtomicInteger();
            // The last argument is passed as given; the test shows that with the strict check on,
            // the registration is still accepted and the receiver gets the broadcast.
            ReceiverCompat.registerReceiver(app, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    received.incrementAndGet();
                }
            }, new IntentFilter("com.zentano.customer.PING"), null, null, 2);
            app.sendBroadcast(new Intent("com.zentano.customer.PING"));
            // Broadcasts are delivered on the main looper, so the count stays 0 until the looper
            // is idled.
            ShadowLooper.idleMainLooper();
            assertEquals(1, received.get());
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        // The explicit package makes the intent point at this app; the action is then read back
        // from Robolectric's record of started services.
        ReceiverCompat.startForegroundService(app, new Intent("com.zentano.customer.SYNC").setPackage(app.getPackageName()));
        assertEquals("com.zentano.customer.SYNC", shadowOf(app).getNextStartedService().getAction());
    }

    /**
     * Runs under Robolectric's native graphics mode, where typefaces are built by the real Android
     * graphics code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fontFamilyBuildsTypefaceWithClosestStyle() {
        int font = R.font.dejavu_sans_mono_oblique;
        // Both entries use the same font resource. The test expects a BOLD_ITALIC request to yield
        // an italic typeface of weight 700 and a NORMAL request one of weight 400.
        B.g_2 family = new B.g_2(new B.h_2[] {new B.h_2(font, 400, false, null, 0), new B.h_2(font, 700, true, null, 0)});
        Typeface boldItalic = new FontFamilyApi29Impl(0).s(app, family, app.getResources(), Typeface.BOLD_ITALIC);
        assertEquals(700, boldItalic.getWeight());
        assertTrue(boldItalic.isItalic());
        assertEquals(400, new FontFamilyApi29Impl(0).s(app, family, app.getResources(), Typeface.NORMAL).getWeight());
    }

    @Test
    public void animatorUpdateHandlerUpdatesTargetEachFrame() {
        MnoWaveSeekBar bar = new MnoWaveSeekBar(app, null);
        View view = new View(app);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        // The test expects this handler to keep the bar's transition fraction equal to the
        // animated value on every frame, and the next one to do the same for the view's alpha.
        animator.addUpdateListener(new AnimatorUpdateHandler(0, bar));
        animator.addUpdateListener(new AnimatorUpdateHandler(3, new AlphaTargetHolder(view)));
        List<float[]> frames = new ArrayList<>();
        // Added last, so within each frame it runs after both handlers and records the values they
        // have just set; this is what makes the exact-equality checks below hold.
        animator.addUpdateListener(a -> frames.add(new float[] {(Float) a.getAnimatedValue(), bar.getTransitionFraction(), view.getAlpha()}));
        animator.start();
        // 400 ms of looper time covers the whole 300 ms animation, so the final frame at value 1
        // is included.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // More than ten frames shows the values were followed throughout the run, not only set at
        // the end.
        assertTrue(frames.size() > 10);
        for (float[] frame : frames) {
            assertEquals(frame[0], frame[1], 0f);
            assertEquals(frame[0], frame[2], 0f);
        }
        // Once the animation has ended, the bar is left at the end value 1.
        assertEquals(1f, bar.getTransitionFraction(), 0f);
    }

    @Test
    public void themeStylesReadsCalendarStylesFromTheme() {
        // Wraps the application in AppTheme so the attribute lookups below resolve against the
        // app's own theme.
        Context themed = new android.view.ContextThemeWrapper(app, R.style.AppTheme);
        ThemeStyles styles = new ThemeStyles(themed);
        android.util.TypedValue primary = new android.util.TypedValue();
        // With resolveRefs true, references are followed to the final colour, so primary.data is
        // the ARGB value itself.
        themed.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true);
        // The start button's fill colour list must have colorPrimary as its default colour.
        assertEquals(primary.data, ((j.ResourceLoader) styles.buttonStart).fillColor.getDefaultColor());
        // The card's text colour only has to be present. Below, the paint keeps colorPrimary's RGB
        // bits and takes alpha 0x1f: for 0xFF3366CC the paint must be 0x1F3366CC.
        assertNotNull(((j.ResourceLoader) styles.cardFirst).textColor);
        // the range fill is colorPrimary at 12 % alpha
        assertEquals((primary.data & 0xffffff) | 0x1f000000, ((Paint) styles.paint).getColor());
    }

    /** A view state that keeps one number besides its super state. */
    static final class Saved extends ViewSavedState {
        /**
         * The one extra value, written after the super state and read back last.
         */
        final int value;

        Saved(android.os.Parcelable superState, int value) {
            super(superState);
            this.value = value;
        }

        Saved(Parcel in) {
            // Reads the super state with this class's loader before reading value, mirroring the
            // write order in writeToParcel.
            super(in, Saved.class.getClassLoader());
            value = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(value);
        }
    }

    /** A callable reference to something of owner; only getKotlinClass is asked of it. */
    static final class Ref extends CallableReference {
        Ref(Class owner, boolean topLevel) {
            // Passes a null receiver, the given owner and the fixed name "length" with signature
            // "length()I"; the topLevel flag decides whether getKotlinClass yields a
            // TopLevelClassReference in the test.
            super(null, owner, "length", "length()I", topLevel);
        }

        /**
         * None of these overrides is called by the tests; they answer with null or fixed values.
         */
        public java.util.List getAnnotations() { return null; }
        /**
         * Returns the name handed to the super constructor, "length".
         */
        public String getName() { return name; }
        public java.util.List getParameters() { return null; }
        public kotlin.reflect.KType getReturnType() { return null; }
        public java.util.List getTypeParameters() { return null; }
        public kotlin.reflect.KVisibility getVisibility() { return null; }
        public Object call(Object... args) { return null; }
        public Object callBy(java.util.Map args) { return null; }
        public boolean isFinal() { return true; }
        public boolean isOpen() { return false; }
        public boolean isAbstract() { return false; }
        public boolean isSuspend() { return false; }
    }
}
