package w1;

/**
 * The transport runtime as a job sees it (see {@link t_2}).
 */
public interface Backends {
}
