package J3;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ActivityComponent;
import app.di.AppComponent;

/**
 * Makes the retained view model of an activity (K3.d_2): a new ActivityComponent over the app
 * component of context's application, and a holder of the creation extras.
 */
public final class d_2 implements ViewModelProvider.Factory {
    public final Object owner;
    public final int kind;
    public final Context context;

    public d_2(Object owner, int kind, Context context) {
        this.owner = owner;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        AppComponent app = (AppComponent) ((markers.GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        return modelClass.cast(new K3.d_2(new ActivityComponent(app), new K3.i_2(extras)));
    }
}
