package w1;

import j.EventBuilder;

import java.util.Map;

/**
 * An event ready for the transport: name, encoded payload, clock readings, metadata and extras.
 */
public final class EventBody {
    public final String transportName;
    public final EventEnvelope payload;
    public final long uptimeMillis;
    public final long wallMillis;
    public final Map<String, String> metadata;
    public final byte[] extras;

    public EventBody(EventBuilder builder) {
        this.transportName = builder.transportName;
        this.payload = builder.payload;
        this.uptimeMillis = builder.uptimeMillis;
        this.wallMillis = builder.wallMillis;
        this.metadata = builder.metadata;
        this.extras = builder.extras;
    }
}
