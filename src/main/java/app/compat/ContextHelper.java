/*
 * Provides static Context helpers: a permission check that, before API 33, answers the
 * notification permission from whether notifications are enabled, and a color state list lookup
 * backed by the shared ColorStateListCache. Lookups and stores take the cache lock, key entries by
 * the Resources and Theme pair, and keep one SparseArray per key indexed by resource id.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import notifications.NotificationApi;
import notifications.NotificationHelper;

import res.ColorStateListCache;
import res.ColorStateListCacheEntry;
import res.ColorStateListCacheKey;
import res.ColorStateListInflater;
import res.ResourcesApi;

public abstract class ContextHelper {
    public static final Object LOCK = new Object();

    /**
     * Returns 0 for granted and -1 for denied, the same values as the framework check it otherwise
     * delegates to for this process and uid; a null permission throws before any lookup.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Before API 33 the notification permission follows whether notifications are enabled
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return NotificationApi.areNotificationsEnabled(new NotificationHelper(context).notificationManager) ? 0 : -1;
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Tries the cache first, then resolves the id; results inflated from XML are cached, while
     * color-int values and failed inflations go to ResourcesApi and are not cached.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateListCacheKey cacheKey = new ColorStateListCacheKey(resources, theme);
        ColorStateList colorStateList = null;
        synchronized (ColorStateListCache.lock) {
            SparseArray sparseArray = (SparseArray) ColorStateListCache.cache.get(cacheKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry entry = (ColorStateListCacheEntry) sparseArray.get(id);
                if (entry != null) {
                    // An entry is stale if the configuration changed or the theme hash differs;
                    // with no theme the stored hash must be 0, so a themed entry is not served to
                    // an unthemed call. Stale entries are removed so the append further down
                    // stores a fresh one.
                    if (!entry.configuration.equals(resources.getConfiguration()) || ((theme == null && entry.themeHash != 0) || (theme != null && entry.themeHash != theme.hashCode()))) {
                        sparseArray.remove(id);
                    } else {
                        colorStateList = entry.value;
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        // One TypedValue per thread is reused, so resolving does not allocate on each call and
        // threads never share it.
        ThreadLocal<TypedValue> threadLocal = ColorStateListCache.tempTypedValue;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(id, typedValue, true);
        int type = typedValue.type;
        // Plain color values are left to the framework; only XML resources are inflated here
        if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
            XmlResourceParser xml = resources.getXml(id);
            try {
                // The lock is not held while inflating, so two threads may inflate the same id;
                // both results are valid and the later append replaces the earlier.
                colorStateList = ColorStateListInflater.inflate(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (colorStateList != null) {
            synchronized (ColorStateListCache.lock) {
                WeakHashMap weakHashMap = ColorStateListCache.cache;
                SparseArray sparseArray2 = (SparseArray) weakHashMap.get(cacheKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    weakHashMap.put(cacheKey, sparseArray2);
                }
                // Stores the configuration current at insert time, which the staleness check
                // compares against on later lookups.
                sparseArray2.append(id, new ColorStateListCacheEntry(colorStateList, cacheKey.resources.getConfiguration(), theme));
            }
            return colorStateList;
        }
        return ResourcesApi.getColorStateList(resources, id, theme);
    }
}
