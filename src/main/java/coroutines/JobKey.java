package coroutines;

import kotlinx.coroutines.Job;

/**
 * The context key of a coroutine's Job (kotlinx's Job.Key).
 */
public final class JobKey {
    public static final Job.Key Key = Job.Key;

    private JobKey() {
    }
}
