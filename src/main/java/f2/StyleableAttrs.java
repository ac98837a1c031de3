package f2;

import com.google.android.material.R;

/**
 * The material calendar's styleable, in the slot order ThemeStyles(Context) reads: 2-5 day
 * invalid/selected/normal/today styles, 7 range fill colour, 8-10 year selected/normal/today styles.
 */
public final class StyleableAttrs {
    public static final int[] THEME_STYLEABLE = {
        android.R.attr.windowFullscreen, R.attr.backgroundTint, R.attr.dayInvalidStyle, R.attr.daySelectedStyle,
        R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor,
        R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle
    };

    private StyleableAttrs() {
    }
}
