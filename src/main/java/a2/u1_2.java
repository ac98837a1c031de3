package a2;

import android.content.Context;
import android.util.TypedValue;

import markers.GeneratedComponentMarker;

import runtime.Intrinsics;

/**
 * Short-named runtime helpers: Kotlin's name-first null checks, Hilt's EntryPoints.get and a
 * theme attribute lookup.
 */
public final class u1_2 {
    private u1_2() {
    }

    /** checkNotNullParameter(name, value). */
    public static void l(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, value);
    }

    /** checkNotNullExpressionValue(expression, value). */
    public static void k(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(expression, value);
    }

    /** throwUninitializedPropertyAccessException(property). */
    public static void N(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** checkNotNull(value). */
    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual(first, second). */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * EntryPoints.get: the component itself, or the one its component manager holds, as the
     * entry point type.
     */
    public static Object A(Class entryPoint, Object component) {
        if (component instanceof GeneratedComponentMarker) {
            return entryPoint.cast(component);
        }
        if (component instanceof M3.b_2) {
            return entryPoint.cast(((M3.b_2) component).i());
        }
        throw new IllegalStateException("Given component holder " + component.getClass() + " does not implement "
                + GeneratedComponentMarker.class + " or " + M3.b_2.class);
    }

    /** Resolves a theme attribute, failing with a message naming who needs it when it is unset. */
    public static TypedValue I(int attr, Context context, String owner) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(owner + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
