package callbacks;

import android.content.Context;

import app.di.AppComponent;

import modules.ContextModule;

import providers.ValueProvider;

/**
 * A supplier chosen by index. Index 24 supplies the application's AppComponent, built on the
 * application context (Hilt's component supplier lambda).
 */
public final class IndexedCallback implements ValueProvider {
    public final int index;
    public final Object owner;

    public IndexedCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object get() {
        if (index == 24) {
            return new AppComponent(new ContextModule((Context) owner));
        }
        throw new AssertionError(index);
    }
}
