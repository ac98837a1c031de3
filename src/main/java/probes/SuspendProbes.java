package probes;

import kotlin.coroutines.Continuation;

/**
 * Reports a suspension to the coroutine debug probes (Kotlin's probeCoroutineSuspended).
 */
public final class SuspendProbes {
    private SuspendProbes() {
    }

    public static void probeSuspended(Continuation continuation) {
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
    }
}
