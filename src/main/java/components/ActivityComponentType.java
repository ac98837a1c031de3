package components;

/**
 * Marks the activity component.
 */
public interface ActivityComponentType {
}
