/*
 * Collects a backend name, a priority and extras, and turns them into a TransportContext. build()
 * requires setKind to have been given a non-null name first.
 */
package w1;

import com.google.android.datatransport.Priority;

/**
 * Builds a TransportContext: the backend name (kind, required), the priority and the extras.
 */
public final class TransportContextBuilder {
    private String kind;
    /**
     * DEFAULT applies when setPriority is never called.
     */
    private Priority priority = Priority.DEFAULT;
    public byte[] extra;

    public TransportContextBuilder setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public TransportContextBuilder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public TransportContext build() {
        if (kind == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        // extra is set only through the public field and may still be null.
        return new TransportContext(kind, extra, priority);
    }
}
