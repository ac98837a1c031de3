/*
 * Holds an activity's ActivityComponent and creation-extras holder inside its ViewModelStore, so
 * both outlive configuration changes. When the store clears it, onCleared hands the event to the
 * component's retained lifecycle holder.
 */
package di;

import androidx.lifecycle.ViewModel;

import app.di.ActivityComponent;

import viewmodel.RetainedLifecycleHolder;

/**
 * Keeps an activity's retained component across configuration changes, inside the activity's
 * ViewModelStore (Hilt's ActivityRetainedComponentViewModel).
 */
public final class RetainedComponentViewModel extends ViewModel {
    public final ActivityComponent component;
    public final CreationExtrasHolder extrasHolder;

    public RetainedComponentViewModel(ActivityComponent component, CreationExtrasHolder extrasHolder) {
        this.component = component;
        this.extrasHolder = extrasHolder;
    }

    /**
     * Runs when the store is cleared for good, not on rotation.
     */
    @Override
    protected void onCleared() {
        ((RetainedLifecycleHolder) component.provider.get()).dispatchOnCleared();
    }
}
