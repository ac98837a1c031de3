package Z0;

/**
 * A loader that hands the model itself on as its data.
 */
public final class i_2 implements v_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
