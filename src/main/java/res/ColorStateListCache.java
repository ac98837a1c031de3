package res;

import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * The colour state list cache: per (resources, theme) key a SparseArray of entries by resource id.
 * Guard cache with lock; tempTypedValue is a per-thread scratch value.
 */
public final class ColorStateListCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ColorStateListCacheKey, Object> cache = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    private ColorStateListCache() {
    }
}
