/*
 * Bundles a target width, height, bitmap compression format and quality as fixed values, plus a
 * mutable modified flag that starts false.
 */
package app.cache;

import android.graphics.Bitmap;

public final class CacheOptions {
    public boolean modified;
    public final int width;
    public final int height;
    public final Bitmap.CompressFormat format;
    public final int quality;

    public CacheOptions(int width, int height, Bitmap.CompressFormat format, int quality) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
    }
}
