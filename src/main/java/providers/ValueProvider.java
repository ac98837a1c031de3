package providers;

/**
 * Supplies a value on request.
 * Can be implemented using lambda expressions.
 */
public interface ValueProvider {
    /**
     * Provides the value.
     * @return the provided value
     */
    Object get();
}
