package K3;

import androidx.lifecycle.ViewModel;

import app.di.ActivityComponent;

import viewmodel.RetainedLifecycleHolder;

/**
 * Keeps an activity's retained component across configuration changes, inside the activity's
 * ViewModelStore (Hilt's ActivityRetainedComponentViewModel).
 */
public final class d_2 extends ViewModel {
    public final ActivityComponent component;
    public final i_2 c;

    public d_2(ActivityComponent component, i_2 c) {
        this.component = component;
        this.c = c;
    }

    @Override
    protected void onCleared() {
        ((RetainedLifecycleHolder) component.provider.get()).dispatchOnCleared();
    }
}
