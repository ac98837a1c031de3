/*
 * Supplies a new RetainedLifecycleHolder on every get call.
 */
package app.di;

import providers.ValueProvider;

import viewmodel.RetainedLifecycleHolder;

public final class DefaultProvider implements ValueProvider {
    @Override
    public Object get() {
        return new RetainedLifecycleHolder();
    }
}
