package J;

import java.nio.charset.StandardCharsets;

/**
 * Kind 8 is the callback told when an event has been scheduled (it ignores the outcome); the other
 * kinds turn an event payload into bytes (a byte[] as is, anything else as UTF-8 text).
 */
public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    public Object apply(Object payload) {
        return payload instanceof byte[] ? payload : String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
    }

    public void onSchedule(Exception error) {
    }
}
