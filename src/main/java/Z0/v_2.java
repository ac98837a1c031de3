package Z0;

/**
 * A model loader, as built by a {@link w_2}.
 */
public interface v_2 {
}
