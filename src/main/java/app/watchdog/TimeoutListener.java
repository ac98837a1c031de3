package app.watchdog;

/**
 * Told when a {@link TimeoutWatchdog} times out.
 */
public interface TimeoutListener {
    void onTimeout();
}
