package app.di;

import providers.Provider;

import viewmodel.RetainedLifecycleHolder;

/**
 * Every call builds a new RetainedLifecycleHolder. Any sharing comes only from the wrapper around
 * it.
 */
public final class DefaultProvider implements Provider {
    @Override
    public Object get() {
        return new RetainedLifecycleHolder();
    }
}
