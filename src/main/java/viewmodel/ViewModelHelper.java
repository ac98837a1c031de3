/*
 * Creates a ViewModelLazy from the view-model class and three producers. The view model is built
 * only when the lazy's value is first read, so the producers run then rather than here.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Makes a fragment's lazy view model from its store, factory and extras producers
 * (createViewModelLazy of fragment-ktx).
 */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 factoryProducer, Function0 extrasProducer) {
        // The fragment argument is not passed on; only the producers decide which store, factory
        // and extras are used.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static ViewModelLazy viewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 factoryProducer, Function0 extrasProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
