package markers;

/**
 * A holder of a generated component (Hilt's GeneratedComponentManager): generatedComponent() returns
 * the component, creating it on first use.
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
