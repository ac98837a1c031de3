package K3;

import android.app.Activity;

import app.di.AppComponent;
import app.di.ViewModelFactories;

/**
 * Creates an activity's component once: a ViewModelFactories over the app component and the
 * activity's retained component (Hilt's ActivityComponentManager).
 */
public final class b_2 implements markers.GeneratedComponentManager {
    public final Activity activity;
    public final f_2 u;
    private final Object lock = new Object();
    private volatile ViewModelFactories component;

    public b_2(Activity activity) {
        this.activity = activity;
        this.u = new f_2((a.r_2) activity);
    }

    @Override
    public ViewModelFactories generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (!(activity.getApplication() instanceof markers.GeneratedComponentManager)) {
                        throw new IllegalStateException("The application of " + activity.getClass()
                                + " does not hold a component: it must extend BaseApplication");
                    }
                    component = new ViewModelFactories((AppComponent) ((markers.GeneratedComponentManager) activity.getApplication()).generatedComponent(), u.generatedComponent());
                }
            }
        }
        return component;
    }
}
