package a;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import navigation.BackDispatcher;
import results.ResultLauncher;

/**
 * An activity with ComponentActivity's members under their short names. D() is the default
 * view-model factory: subclasses override D(), and the framework's
 * getDefaultViewModelProviderFactory() returns it.
 */
public abstract class r_2 extends AppCompatActivity {
    /** The framework's default view-model factory. */
    public ViewModelProvider.Factory D() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }
        };
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return D();
    }

    /** addOnContextAvailableListener(listener). */
    public final void E(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** getOnBackPressedDispatcher(), as a BackDispatcher. */
    public final BackDispatcher F() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    /** registerForActivityResult(contract, callback), with the callback first. */
    public final ResultLauncher G(ActivityResultCallback callback, ActivityResultContract contract) {
        return ResultLauncher.register(this, callback, contract);
    }
}
