package retained;

/**
 * Marks the activity-retained component's builder entry point.
 */
public interface RetainedInjector {
}
