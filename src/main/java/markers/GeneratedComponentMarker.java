package markers;

/**
 * Marks a generated component class (Hilt's GeneratedComponent).
 */
public interface GeneratedComponentMarker {
}
