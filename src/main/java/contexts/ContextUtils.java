package contexts;

import kotlin.coroutines.CoroutineContext;

/**
 * Adds a context to another (kotlinx's foldCopies, for contexts without copyable elements).
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext mergeContext(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        return original.plus(added);
    }
}
