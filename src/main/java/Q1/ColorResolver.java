package Q1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Reads a colour state list from a styled attribute, loading a referenced colour resource with
 * AppCompat so that theme attributes in it resolve.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static ColorStateList resolve(Context context, TypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
            if (value != null) {
                return value;
            }
        }
        return attributes.getColorStateList(index);
    }
}
