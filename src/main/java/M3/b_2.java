package M3;

/**
 * A holder of a generated component (Hilt's GeneratedComponentManager): i() returns the
 * component, creating it on first use.
 */
public interface b_2 {
    Object i();
}
