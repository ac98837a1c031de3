package components;

/**
 * Marks the activity-retained component.
 */
public interface RetainedComponentType {
}
