package viewmodel;

/**
 * Marks the view component.
 */
public interface ViewComponentType {
}
