package service;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The clock API calls are timed with.
 */
public final class TimeSource {
    private TimeSource() {
    }

    public static Clock get() {
        return DefaultClock.getInstance();
    }
}
