package tasks;

/**
 * Play services' TaskCompletionSource, with its task as a field.
 */
public class TaskCompletionSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
    public final TaskSource task = new TaskSource(getTask());
}
