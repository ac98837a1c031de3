package di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ViewModelCreator;
import app.di.ViewModelRegistry;

import java.util.Iterator;
import java.util.Set;

/**
 * The activity's view-model factory (Hilt's HiltViewModelFactory): a class whose name is in
 * keys is made by a fresh view-model component from builder; any other class goes to the
 * default factory.
 */
public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    private final Set keys;
    private final ViewModelProvider.Factory delegate;
    private final di.ViewModelComponentBuilder builder;

    public ComponentViewModelFactory(Set keys, ViewModelProvider.Factory delegate, di.ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass, extras);
        }
        ViewModelCreator creator = creatorOf(builder.build(), modelClass.getName());
        return modelClass.cast(creator.get());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    /**
     * The registry's creator for a class name. The keys are in the order of the creators'
     * indices (see ViewModelFactories), so a name's position is its creator's index.
     */
    private ViewModelCreator creatorOf(ViewModelRegistry registry, String className) {
        ViewModelCreator[] creators = {registry.articleProvider, registry.categoryProvider,
                registry.changePasswordProvider, registry.consultationProvider, registry.contactUsProvider,
                registry.forgotPasswordProvider, registry.homeProvider, registry.loginProvider,
                registry.notificationProvider, registry.paymentProvider, registry.profileProvider,
                registry.registerProvider, registry.verifyOtpProvider};
        int position = 0;
        for (Iterator it = keys.iterator(); !className.equals(it.next()); ) {
            position++;
        }
        for (ViewModelCreator creator : creators) {
            if (creator.index == position) {
                return creator;
            }
        }
        throw new IllegalStateException("No view model creator for " + className);
    }
}
