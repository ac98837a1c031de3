package f;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.InputStream;

/**
 * Base of the typeface loaders: s builds from a font-family resource entry, t from downloaded
 * fonts, u from a stream, v from one font resource, and x picks the best downloaded font for a style.
 */
public abstract class M_2 {
    public final int kind;

    public M_2(int kind) {
        this.kind = kind;
    }

    public abstract Typeface s(Context context, B.g_2 entry, Resources resources, int style);

    public abstract Typeface t(Context context, G.h_2[] fonts, int style);

    public abstract Typeface u(Context context, InputStream inputStream);

    public abstract Typeface v(Context context, Resources resources, int id, String path, int style);

    public abstract G.h_2 x(int style, G.h_2[] fonts);
}
