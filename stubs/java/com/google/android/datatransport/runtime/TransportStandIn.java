// Stand-in for the Google datatransport backend that events are sent to (a host this machine lacks).
package com.google.android.datatransport.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Receives each (transport context, event) pair sent to it and keeps it in {@link #received}.
 */
public final class TransportStandIn implements BiConsumer<Object, Object> {
    public final List<Object[]> received = new CopyOnWriteArrayList<>();

    @Override
    public void accept(Object context, Object event) {
        received.add(new Object[] {context, event});
    }
}
