package components;

/**
 * Marks a component that has an activity-retained lifecycle.
 */
public interface RetainedLifecycleComponent {
}
