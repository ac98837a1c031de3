/*
 * Memoizes a ValueProvider with double-checked locking. The first get calls the delegate under the
 * lock, and later calls read the volatile field without locking.
 */
package caching;

import providers.ValueProvider;

/**
 * A provider that calls the wrapped provider once and returns that value ever after (Dagger's
 * DoubleCheck).
 */
public final class CachingProvider implements ValueProvider {
    /**
     * A private sentinel marks the unset state, so a null result is cached too rather than fetched
     * again.
     */
    private static final Object UNSET = new Object();
    private final Object lock = new Object();
    private ValueProvider delegate;
    private volatile Object instance = UNSET;

    private CachingProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider wrap(ValueProvider delegate) {
        return delegate instanceof CachingProvider ? delegate : new CachingProvider(delegate);
    }

    @Override
    public Object get() {
        if (instance == UNSET) {
            synchronized (lock) {
                if (instance == UNSET) {
                    instance = delegate.get();
                    // Dropping the delegate lets it be collected once its value is held.
                    delegate = null;
                }
            }
        }
        return instance;
    }
}
