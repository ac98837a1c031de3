package tasks;

/**
 * Work to run once a future's result is ready.
 */
public interface ResultRequest extends Runnable {
}
