package coroutines;

/**
 * Reads a finished coroutine's state (kotlinx's JobSupport unboxState).
 */
public final class JobStates {
    private JobStates() {
    }

    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
