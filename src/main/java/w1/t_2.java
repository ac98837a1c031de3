package w1;

import A1.b_2;
import E1.c_2;

/**
 * The transport runtime: its clocks and the scheduler events are sent through.
 */
public final class t_2 implements Backends {
    public final c_2 wallClock;
    public final c_2 uptimeClock;
    public final b_2 scheduler;

    public t_2(c_2 wallClock, c_2 uptimeClock, b_2 scheduler) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
