package functions;

/**
 * Another name of {@link Function0}.
 */
public interface NullaryFunction extends Function0 {
}
