package di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;

/**
 * Gets an activity's retained component from the retained view model in the activity's store
 * (Hilt's ActivityRetainedComponentManager).
 */
public final class RetainedComponentManager implements markers.GeneratedComponentManager {
    public final a.r_2 activity;
    public final Context context;

    public RetainedComponentManager(a.r_2 activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** The retained component (an ActivityComponent). */
    @Override
    public ActivityComponent generatedComponent() {
        return new ViewModelProvider(activity.getViewModelStore(), new RetainedComponentViewModelFactory(this, 1, context), activity.getDefaultViewModelCreationExtras()).get(RetainedComponentViewModel.class).component;
    }
}
