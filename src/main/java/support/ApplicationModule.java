/*
 * Walks from the context module's context down its chain of base contexts and returns the first
 * Application it meets. If the chain reaches a context that is not a ContextWrapper first, it
 * throws IllegalStateException naming the starting context.
 */
package support;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import modules.ContextModule;

/**
 * Provides the Application from the context module (Hilt's provideApplication).
 */
public final class ApplicationModule {
    private ApplicationModule() {
    }

    public static Application provideApplication(ContextModule module) {
        Context context = module.context;
        while (context instanceof ContextWrapper) {
            if (context instanceof Application) {
                return (Application) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + module.context);
    }
}
