package Z0;

/**
 * Builds a model loader, using the multi-factory for the loaders it delegates to.
 */
public interface w_2 {
    v_2 q(B_2 multiFactory);
}
