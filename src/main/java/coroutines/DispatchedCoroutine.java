package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import scopes.ScopeCoroutine;

/**
 * A coroutine run on another dispatcher (kotlinx's DispatchedCoroutine). decision is 0 while
 * undecided, 1 once the caller suspended, 2 once the coroutine finished first. A result that
 * comes after the caller suspended resumes the caller through its own dispatcher.
 */
public final class DispatchedCoroutine extends ScopeCoroutine {
    public static final AtomicIntegerFieldUpdater<DispatchedCoroutine> decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "decision");

    public volatile int decision;

    public DispatchedCoroutine(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        if (decisionUpdater.compareAndSet(this, 0, 2)) {
            return;
        }
        Object value = kotlinx.coroutines.JobSupportKt.unboxState(state);
        if (value instanceof kotlinx.coroutines.CompletedExceptionally) {
            value = kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) value).cause);
        }
        IntrinsicsKt.intercepted(uCont).resumeWith(value);
    }
}
