package Z0;

/**
 * Turns a string (kind 0) or URL (kind 1) model into the model of the wrapped loader and loads it.
 */
public final class D_2 implements v_2 {
    public final v_2 loader;
    public final int kind;

    public D_2(v_2 loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
