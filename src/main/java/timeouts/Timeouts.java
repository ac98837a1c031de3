package timeouts;

import java.util.concurrent.TimeUnit;

/**
 * The app's network timeout: 60 of the given unit, in milliseconds (OkHttp's checkDuration).
 */
public final class Timeouts {
    public static final long AMOUNT = 60;

    private Timeouts() {
    }

    public static int toMillis(TimeUnit unit) {
        long millis = unit.toMillis(AMOUNT);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
