/*
 * Resolves the lazy owner when invoked and returns its ViewModelStore; the cast throws
 * ClassCastException if that owner is not a ViewModelStoreOwner.
 */
package app.consultation.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import kotlin.Lazy;

import reflection.Lambda;

/**
 * Supplies the view-model store of the lazily found owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreProvider(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
