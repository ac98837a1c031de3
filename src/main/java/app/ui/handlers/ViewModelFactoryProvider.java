package app.ui.handlers;

import androidx.activity.ComponentActivity;

import functions.Function0;

import reflection.Lambda;

/**
 * Supplies an activity's default view-model creation extras (the extras producer of its
 * ViewModelLazy).
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelFactoryProvider(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
