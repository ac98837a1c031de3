package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import scopes.ScopeCoroutine;

/**
 * A coroutine run on the caller's thread in another context (context), completing the caller's
 * continuation directly (kotlinx's UndispatchedCoroutine).
 */
public final class UndispatchedCoroutine extends ScopeCoroutine {
    public final CoroutineContext context;

    public UndispatchedCoroutine(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
        this.context = context;
    }
}
