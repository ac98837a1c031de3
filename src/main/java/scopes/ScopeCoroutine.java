package scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine that completes its caller's continuation uCont with its result (kotlinx's
 * ScopeCoroutine, with the continuation first).
 */
public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    public ScopeCoroutine(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
    }

    /** The coroutine's current state (a finished one holds its result). */
    public final Object state() {
        return getState$kotlinx_coroutines_core();
    }
}
