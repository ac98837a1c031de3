package util;

import android.content.Context;
import android.util.TypedValue;

import markers.GeneratedComponentManager;
import markers.GeneratedComponentMarker;

/**
 * Two lookups: an entry point of a component (Hilt's EntryPoints.get) and a theme attribute.
 */
public final class Lookups {
    private Lookups() {
    }

    /**
     * EntryPoints.get: the component itself, or the one its component manager holds, as the
     * entry point type.
     */
    public static Object entryPoint(Class entryPoint, Object component) {
        if (component instanceof GeneratedComponentMarker) {
            return entryPoint.cast(component);
        }
        if (component instanceof GeneratedComponentManager) {
            return entryPoint.cast(((GeneratedComponentManager) component).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + component.getClass() + " does not implement "
                + GeneratedComponentMarker.class + " or " + GeneratedComponentManager.class);
    }

    /** Resolves a theme attribute, failing with a message naming who needs it when it is unset. */
    public static TypedValue themeAttribute(int attr, Context context, String owner) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(owner + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
