package coroutinebase;

import kotlin.coroutines.Continuation;

/**
 * Base of a suspend lambda of two parameters (Kotlin's SuspendLambda): subclasses give create
 * and invokeSuspend.
 */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambdaBase(Continuation completion) {
        super(2, completion);
    }
}
