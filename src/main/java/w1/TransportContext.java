package w1;

import com.google.android.datatransport.Priority;

/**
 * Where events go: the backend name a, its extras b, and the priority. a() starts a builder.
 */
public final class TransportContext {
    public final String a;
    public final byte[] b;
    public final Priority priority;

    public TransportContext(String a, byte[] b, Priority priority) {
        this.a = a;
        this.b = b;
        this.priority = priority;
    }

    public static TransportContextBuilder a() {
        return new TransportContextBuilder();
    }
}
