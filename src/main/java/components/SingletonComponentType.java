package components;

/**
 * Marks the app-wide (singleton) component.
 */
public interface SingletonComponentType {
}
