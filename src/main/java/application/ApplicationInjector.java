package application;

/**
 * Marks a component that injects the application (Hilt's generated application injector).
 */
public interface ApplicationInjector {
}
