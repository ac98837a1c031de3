package G;

import android.net.Uri;

/**
 * A downloaded font: content uri a, collection index b, weight c and italic d.
 */
public final class h_2 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;

    public h_2(Uri a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
