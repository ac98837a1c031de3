/*
 * Pairs a Resources object with an optional theme so that equal pairs compare and hash alike as
 * keys of the colour state list cache.
 */
package res;

import android.content.res.Resources;

import java.util.Objects;

/**
 * Cache key: a Resources object and the theme colours were resolved against (may be null).
 */
public final class ColorStateListCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorStateListCacheKey)) {
            return false;
        }
        ColorStateListCacheKey other = (ColorStateListCacheKey) o;
        // Resources must be non-null on this side; the theme may be null on either side, and two
        // null themes match.
        return resources.equals(other.resources) && Objects.equals(theme, other.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
