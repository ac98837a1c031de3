package markers;

/**
 * An application that owns the app component (Hilt's GeneratedComponentManager on the
 * application): get() returns it. As a GeneratedComponentManager its generatedComponent() is the same component.
 */
public interface ComponentOwner extends GeneratedComponentManager {
    Object get();

    @Override
    default Object generatedComponent() {
        return get();
    }
}
