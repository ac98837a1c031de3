package app.zoom;

import core.UnitValue;

import functions.UnaryFunction;

import lambdas.LambdaBase;

public final class NoOpFunction1 extends LambdaBase implements UnaryFunction {

    public static final NoOpFunction1 NO_OP = new NoOpFunction1(1);

    /**
     * The argument must be a Number. Anything else fails the cast with ClassCastException, and
     * null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return UnitValue.INSTANCE;
    }

    public NoOpFunction1(int arity) {
        super(arity);
    }
}
