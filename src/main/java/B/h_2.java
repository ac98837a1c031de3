package B;

/**
 * One font file of a font family resource: resource id f, weight b, italic c, variation
 * settings d and collection index e.
 */
public final class h_2 {
    public final int f;
    public final int b;
    public final boolean c;
    public final String d;
    public final int e;

    public h_2(int f, int b, boolean c, String d, int e) {
        this.f = f;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
