package w1;

import com.google.android.datatransport.Encoding;

/**
 * An encoded event payload: its bytes and their encoding.
 */
public final class EventEnvelope {
    public final Encoding encoding;
    public final byte[] bytes;

    public EventEnvelope(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
