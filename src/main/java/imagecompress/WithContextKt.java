/*
 * Runs ImageCompressJob with the default settings on the IO dispatcher from inside a suspend call.
 * The caller's context is combined with the IO dispatcher, and a caller job that is already
 * inactive aborts the call with its cancellation exception. One of three start paths is then
 * chosen: in place when the context object is unchanged, undispatched when the interceptor is the
 * same, or dispatched when the interceptor changes. The value returned is either the compressed
 * File or COROUTINE_SUSPENDED, in which case the result arrives later through the caller's
 * continuation.
 */
package imagecompress;

import app.ui.handlers.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import kotlinx.coroutines.intrinsics.CancellableKt;

import kotlinx.coroutines.CompletedExceptionally;
import coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.JobSupport;
import coroutines.UndispatchedCoroutine;

import scopes.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlinx.coroutines.CoroutineDispatcher;

import contexts.ContextUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import java.io.File;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class WithContextKt {
    // Runs the compression job on the background dispatcher and returns its result or the suspended marker.
    public static Object compressWithContext(BaseActivity baseActivity, File file, Continuation continuation) {
        try {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CompressionConfigurator configurator = CompressionConfigurator.DEFAULT;
            // The job is built without a continuation; ImageCompressJob's create and invoke make a
            // copy bound to the completion that each start path supplies.
            ImageCompressJob imageCompressJob = new ImageCompressJob(configurator, baseActivity, file, null);
            CoroutineContext context = continuation.getContext();
            Boolean mergeRequired = Boolean.FALSE;
            dispatcher.getClass();
            CoroutineContext newContext;
            if (!mergeRequired) {
                // plus replaces any dispatcher already in the caller's context, because
                // dispatchers share the ContinuationInterceptor key, and keeps all other elements.
                newContext = context.plus(dispatcher);
            } else {
                newContext = ContextUtils.mergeContext(context, dispatcher, false);
            }
            Job job = (Job) newContext.get(Job.Key);
            // A caller whose job is no longer active gets its cancellation exception before any
            // compression starts.
            if (job != null && !job.isActive()) {
                throw ((JobSupport) job).getCancellationException();
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object result;
            resultBlock: {
                // When plus yields the very same context object, the job runs in place in the
                // caller's frame.
                if (newContext == context) {
                    ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, newContext);
                    result = UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, imageCompressJob);
                } else {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    if (!Intrinsics.areEqual(newContext.get(interceptorKey), context.get(interceptorKey))) {
                        DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine(continuation, newContext);
                        CancellableKt.startCoroutineCancellable(imageCompressJob, dispatchedCoroutine, dispatchedCoroutine, null);
                        AtomicIntegerFieldUpdater decision;
                        // The loop settles a race with the job's completion. 0 means neither side
                        // has decided, so a successful compare-and-set to 1 makes this call return
                        // the suspend marker. 2 means the job finished first, so its state is
                        // unboxed and returned, or its failure cause thrown. Any other value
                        // throws IllegalStateException, and a failed compare-and-set rereads the
                        // field.
                        do {
                            decision = DispatchedCoroutine.decisionUpdater;
                            int state = decision.get(dispatchedCoroutine);
                            if (state != 0) {
                                if (state != 2) {
                                    throw new IllegalStateException("Already suspended".toString());
                                }
                                result = JobSupportKt.unboxState(dispatchedCoroutine.state());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                break resultBlock;
                            }
                        } while (!decision.compareAndSet(dispatchedCoroutine, 0, 1));
                        result = suspended;
                    } else {
                        UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(continuation, newContext);
                        CoroutineContext coroutineContext = undispatchedCoroutine.context;
                        // The interceptor is unchanged, so the job starts on this thread with the
                        // new context's thread-local elements installed; the finally block
                        // restores them even if the job throws.
                        Object oldState = ThreadContextKt.updateThreadContext(coroutineContext, null);
                        try {
                            result = UndispatchedKt.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, imageCompressJob);
                        } finally {
                            ThreadContextKt.restoreThreadContext(coroutineContext, oldState);
                        }
                    }
                }
            }
            // Only a suspended result is reported to the debug probes.
            if (result == suspended) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
