package Z0;

/**
 * Loads files through the opener of a {@link d_2}.
 */
public final class g_2 implements v_2 {
    public final int kind;
    public final d_2 files;

    public g_2(int kind, d_2 files) {
        this.kind = kind;
        this.files = files;
    }
}
