package t1;

/**
 * One event to send, before its payload is encoded.
 */
public final class EventSink {
    public final Object payload;

    public EventSink(Object payload) {
        this.payload = payload;
    }
}
