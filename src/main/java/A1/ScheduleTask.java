/*
 * Hands the event and its context to the scheduler's backend, then reports the outcome to the
 * callback: null on success, or the RuntimeException the backend threw.
 */
package A1;

import J.h_2;
import w1.EventBody;
import w1.TransportContext;

/**
 * Sends one event to the scheduler's backend, then tells the callback how that went.
 */
public final class ScheduleTask implements Runnable {
    private final b_2 scheduler;
    private final TransportContext context;
    private final h_2 callback;
    private final EventBody event;

    public ScheduleTask(b_2 scheduler, TransportContext context, h_2 callback, EventBody event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            scheduler.backend.accept(context, event);
            // If this call itself throws a RuntimeException, the catch below reports it as well,
            // so the callback is called twice.
            callback.onSchedule(null);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
