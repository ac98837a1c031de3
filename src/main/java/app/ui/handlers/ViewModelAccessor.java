/*
 * Supplies either a ViewModelStore or a default ViewModelProvider.Factory from one
 * ComponentActivity as a no-argument function, so a lazy view-model lookup can ask for either on
 * demand. The index given at construction decides which object invoke returns. Both getters read
 * from the owner on every call, so nothing is cached here.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;
import reflection.Lambda;

public final class ViewModelAccessor extends Lambda implements Function0 {
    /**
     * Only the lowest bit of this value affects invoke's choice.
     */
    public final int index;
    public final ComponentActivity owner;

    public ViewModelAccessor(ComponentActivity componentActivity, int i) {
        super(0);
        this.index = i;
        this.owner = componentActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Callers pass an odd index for the store and an even one for the factory: odd indices
        // return the store, even ones the default factory.
        switch ((this.index & 1) ^ 1) {
            // The switch value is always 0 or 1. Index 3 gives 3 & 1 = 1 and 1 ^ 1 = 0, so the
            // store. Index 4 gives 4 & 1 = 0 and 0 ^ 1 = 1, so the factory.
            case 0:
                return getStore();
            case 1:
                return getFactory();
            case 2:
                return getStore();
            case 3:
                return getFactory();
            case 4:
                return getStore();
            case 5:
                return getFactory();
            case 6:
                return getStore();
            case 7:
                return getFactory();
            case 8:
                return getStore();
            default:
                return getFactory();
        }
    }

    public final ViewModelStore getStore() {
        // Every branch returns the owner's ViewModelStore, so the index does not change the
        // result.
        switch (this.index) {
            case 0:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getViewModelStore();
            case 4:
                return this.owner.getViewModelStore();
            case 6:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getViewModelStore();
        }
    }

    public final ViewModelProvider.Factory getFactory() {
        // Every branch returns the owner's default factory, whatever the index.
        switch (this.index) {
            case 1:
                return this.owner.getDefaultViewModelProviderFactory();
            case 3:
                return this.owner.getDefaultViewModelProviderFactory();
            case 5:
                return this.owner.getDefaultViewModelProviderFactory();
            case 7:
                return this.owner.getDefaultViewModelProviderFactory();
            default:
                return this.owner.getDefaultViewModelProviderFactory();
        }
    }
}
