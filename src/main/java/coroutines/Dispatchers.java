package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher of background (blocking I/O) work: kotlinx's Dispatchers.IO.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
