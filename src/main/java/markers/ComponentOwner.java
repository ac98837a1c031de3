package markers;

/**
 * An application that owns the app component (Hilt's GeneratedComponentManager on the
 * application): get() returns it. As an M3.b_2 its i() is the same component.
 */
public interface ComponentOwner extends M3.b_2 {
    Object get();

    @Override
    default Object i() {
        return get();
    }
}
