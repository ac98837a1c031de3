/*
 * Looks up a colour state list through the framework's Resources.getColorStateList, resolving its
 * theme attributes against the given theme.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * The framework's own colour state list lookup.
 */
public final class ResourcesApi {
    private ResourcesApi() {
    }

    public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
