/*
 * Builds a new ViewModelRegistry on every build call, over the app-wide component and the
 * activity's retained component it was given. ComponentViewModelFactory calls build once for each
 * keyed view model it creates.
 */
package factories;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ViewModelRegistry;

/**
 * Builds the view-model component (ViewModelRegistry) of one activity (Hilt's ViewModelC
 * builder).
 */
public final class ViewModelRegistryBuilder implements di.ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityComponent activityRetainedComponent;
    public final int kind;

    public ViewModelRegistryBuilder(AppComponent singletonComponent, ActivityComponent activityRetainedComponent, int kind) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.kind = kind;
    }

    @Override
    public ViewModelRegistry build() {
        return new ViewModelRegistry(singletonComponent, activityRetainedComponent);
    }
}
