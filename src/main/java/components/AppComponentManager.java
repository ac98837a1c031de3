package components;

import providers.ValueProvider;

/**
 * Creates the application component once, on the first get(), from the supplier it is given
 * (Hilt's ApplicationComponentManager).
 */
public final class AppComponentManager {
    private final ValueProvider supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public AppComponentManager(ValueProvider supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
