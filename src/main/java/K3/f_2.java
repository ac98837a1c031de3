package K3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;

/**
 * Gets an activity's retained component from the retained view model in the activity's store
 * (Hilt's ActivityRetainedComponentManager).
 */
public final class f_2 implements markers.GeneratedComponentManager {
    public final a.r_2 r;
    public final Context s;

    public f_2(a.r_2 r) {
        this.r = r;
        this.s = r;
    }

    /** The retained component (an ActivityComponent). */
    @Override
    public ActivityComponent generatedComponent() {
        return new ViewModelProvider(r.r(), new J3.d_2(this, 1, s), r.a()).get(d_2.class).component;
    }
}
