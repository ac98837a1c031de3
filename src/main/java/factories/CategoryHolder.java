package factories;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ViewModelRegistry;

/**
 * Builds the view-model component (ViewModelRegistry) of one activity (Hilt's ViewModelC
 * builder).
 */
public final class CategoryHolder implements I3.a_2 {
    public final AppComponent singletonComponent;
    public final ActivityComponent activityRetainedComponent;
    public final int kind;

    public CategoryHolder(AppComponent singletonComponent, ActivityComponent activityRetainedComponent, int kind) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.kind = kind;
    }

    @Override
    public ViewModelRegistry build() {
        return new ViewModelRegistry(singletonComponent, activityRetainedComponent);
    }
}
