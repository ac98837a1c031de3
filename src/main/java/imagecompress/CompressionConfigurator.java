/*
 * Supplies the default compression settings as a function over a CacheItemList: invoking it
 * appends one CacheOptions entry to the list's items.
 */
package imagecompress;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import app.cache.CacheItemList;
import app.cache.CacheOptions;

import functions.Function1;

import reflection.Lambda;

import kotlin.Unit;

public final class CompressionConfigurator extends Lambda implements Function1 {
    public static final CompressionConfigurator DEFAULT = new CompressionConfigurator(1);

    // Default settings: 612x816 JPEG at quality 80.
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        CacheItemList cacheItemList = (CacheItemList) obj;
        Intrinsics.checkNotNullParameter(cacheItemList, "$receiver");
        Intrinsics.checkNotNullParameter(Bitmap.CompressFormat.JPEG, "format");
        // The entry is appended rather than replacing existing ones, so invoking this twice on one
        // list yields two entries and two compression passes.
        cacheItemList.items.add(new CacheOptions(612, 816, Bitmap.CompressFormat.JPEG, 80));
        return Unit.INSTANCE;
    }

    public CompressionConfigurator(int i) {
        super(i);
    }
}
