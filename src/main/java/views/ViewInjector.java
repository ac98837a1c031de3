package views;

/**
 * Marks a component that injects views.
 */
public interface ViewInjector {
}
