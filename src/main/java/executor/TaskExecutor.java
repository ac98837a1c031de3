package executor;

import java.util.concurrent.Executor;

/**
 * An Executor that runs a future's completion listeners.
 */
public interface TaskExecutor extends Executor {
}
