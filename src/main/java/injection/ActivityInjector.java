package injection;

/**
 * Marks a component that injects activities.
 */
public interface ActivityInjector {
}
