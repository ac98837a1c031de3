/*
 * Reads the four MaterialCalendarItem attributes of one style resource into final fields. The
 * static load obtains the styled attributes, the private constructor reads them, and the
 * TypedArray is recycled afterwards.
 */
package j;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.R;

import Q1.ColorResolver;

/**
 * A calendar item style read from a style resource: fill, text and stroke colours, stroke width.
 */
public final class ResourceLoader {
    public final ColorStateList fillColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    private ResourceLoader(TypedArray a, Context context) {
        fillColor = ColorResolver.resolve(context, a, R.styleable.MaterialCalendarItem_itemFillColor);
        textColor = ColorResolver.resolve(context, a, R.styleable.MaterialCalendarItem_itemTextColor);
        strokeColor = ColorResolver.resolve(context, a, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // An unset stroke width reads as 0 pixels.
        strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
    }

    public static ResourceLoader load(Context context, int styleResId) {
        // A zero id names no style, so it is refused before any attributes are read.
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a calendar item style with a styleResId of 0");
        }
        TypedArray a = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        try {
            return new ResourceLoader(a, context);
        } finally {
            // Recycled in finally, so the array is released even when reading a colour throws.
            a.recycle();
        }
    }
}
