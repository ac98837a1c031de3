/*
 * Builds and caches one ViewModelFactories per activity. It pairs the application's AppComponent
 * with the activity's retained component, which RetainedComponentManager fetches from the
 * activity's ViewModelStore. generatedComponent creates it lazily on first call, so that call must
 * come after the activity is attached to its application.
 */
package di;

import android.app.Activity;

import app.di.AppComponent;
import app.di.ViewModelFactories;

/**
 * Creates an activity's component once: a ViewModelFactories over the app component and the
 * activity's retained component (Hilt's ActivityComponentManager).
 */
public final class ActivityComponentManager implements markers.GeneratedComponentManager {
    public final Activity activity;
    public final RetainedComponentManager retainedComponentManager;
    private final Object lock = new Object();
    private volatile ViewModelFactories component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        this.retainedComponentManager = new RetainedComponentManager((a.r_2) activity);
    }

    @Override
    public ViewModelFactories generatedComponent() {
        // The volatile read skips the lock once the component exists. The second check under the
        // lock stops two racing threads from each building a component.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (!(activity.getApplication() instanceof markers.GeneratedComponentManager)) {
                        throw new IllegalStateException("The application of " + activity.getClass()
                                + " does not hold a component: it must extend BaseApplication");
                    }
                    component = new ViewModelFactories((AppComponent) ((markers.GeneratedComponentManager) activity.getApplication()).generatedComponent(), retainedComponentManager.generatedComponent());
                }
            }
        }
        return component;
    }
}
