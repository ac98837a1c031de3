package X;

/**
 * A slice of an array: c is the array, a the offset and b the limit.
 */
public final class b_2 {
    public final int a;
    public final int b;
    public final Object c;

    public b_2(Object c, int a, int b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
