package E1;

import android.os.SystemClock;

/**
 * A clock: a() reads wall time, or time since boot when not wall.
 */
public final class c_2 {
    public final boolean wall;

    public c_2(boolean wall) {
        this.wall = wall;
    }

    public long a() {
        return wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
