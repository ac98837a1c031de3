/*
 * Invoked with no arguments, it reads the lazy owner on each call. It returns that owner's default
 * creation extras when the owner implements HasDefaultViewModelProviderFactory, and the empty
 * extras otherwise.
 */
package app.consultation.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Function0;

import kotlin.Lazy;

import reflection.Lambda;

/**
 * Supplies the view-model creation extras of the lazily found owner, or none when it has no
 * defaults.
 */
public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public final int kind;

    public ViewModelCreationExtrasProvider(Fragment fragment, Lazy owner, int kind) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner is resolved here rather than at construction, so finding it waits until extras
        // are first requested.
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
