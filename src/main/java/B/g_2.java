package B;

/**
 * A font family declared in resources: its font files a.
 */
public final class g_2 {
    public final h_2[] a;

    public g_2(h_2[] a) {
        this.a = a;
    }
}
