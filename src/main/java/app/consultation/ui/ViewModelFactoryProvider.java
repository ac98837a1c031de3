package app.consultation.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import functions.Function0;

import kotlin.Lazy;

import reflection.Lambda;

/**
 * Supplies the default view-model factory of the lazily found owner (for a fragment or activity
 * owner, the app's view-model factory).
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ViewModelFactoryProvider(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((HasDefaultViewModelProviderFactory) owner.getValue()).getDefaultViewModelProviderFactory();
    }
}
