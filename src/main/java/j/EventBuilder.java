/*
 * Collects an event's fields in public mutable fields; create checks the two required ones and
 * passes the builder itself to the EventBody constructor.
 */
package j;

import w1.EventBody;
import w1.EventEnvelope;

import java.util.Map;

/**
 * Builds an EventBody; the transport name and the payload are required.
 */
public final class EventBuilder {
    public final int kind;
    public Map<String, String> metadata;
    public long uptimeMillis;
    public long wallMillis;
    public String transportName;
    public EventEnvelope payload;
    public byte[] extras;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public void addEvent(EventEnvelope payload) {
        this.payload = payload;
    }

    public EventBody create() {
        // Either field missing gives the same message naming both, whichever one is null.
        if (transportName == null || payload == null) {
            throw new IllegalStateException("Missing required properties: transportName, payload");
        }
        return new EventBody(this);
    }
}
