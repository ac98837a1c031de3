package Z0;

/**
 * Hands files to the given opener.
 */
public final class d_2 {
    public final int kind;
    public final l_2 opener;

    public d_2(int kind, l_2 opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
