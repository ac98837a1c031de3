package f;

import com.google.android.datatransport.Priority;

import w1.TransportContext;

/**
 * Builds a TransportContext: the backend name (kind, required), the priority and the extras.
 */
public final class ButtonsBinding {
    private String kind;
    private Priority priority = Priority.DEFAULT;
    public byte[] extra;

    public ButtonsBinding setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public ButtonsBinding setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public TransportContext build() {
        if (kind == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportContext(kind, extra, priority);
    }
}
