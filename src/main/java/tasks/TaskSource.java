package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * The pending result of a queued API call.
 */
public final class TaskSource {
    public final Task<Object> task;

    public TaskSource(Task<Object> task) {
        this.task = task;
    }

    /** Runs the listener on the executor once the call has completed. */
    public void deliver(Executor executor, OnCompleteListener<Object> listener) {
        task.addOnCompleteListener(executor, listener);
    }
}
