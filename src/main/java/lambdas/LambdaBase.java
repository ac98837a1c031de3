package lambdas;

/**
 * Another name of {@link reflection.Lambda}.
 */
public abstract class LambdaBase extends reflection.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
