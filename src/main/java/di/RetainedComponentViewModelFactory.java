package di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ActivityComponent;
import app.di.AppComponent;

/**
 * Makes the retained view model of an activity (RetainedComponentViewModel): a new
 * ActivityComponent over the app component of context's application, and a holder of the
 * creation extras.
 */
public final class RetainedComponentViewModelFactory implements ViewModelProvider.Factory {
    public final Object owner;
    public final int kind;
    public final Context context;

    public RetainedComponentViewModelFactory(Object owner, int kind, Context context) {
        this.owner = owner;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        AppComponent app = (AppComponent) ((markers.GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        return modelClass.cast(new RetainedComponentViewModel(new ActivityComponent(app), new CreationExtrasHolder(extras)));
    }
}
