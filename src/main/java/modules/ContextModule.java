package modules;

import android.content.Context;

/**
 * Holds the application context for the components (Hilt's ApplicationContextModule).
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
