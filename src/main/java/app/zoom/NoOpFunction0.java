package app.zoom;

import core.UnitValue;

import functions.NullaryFunction;

import lambdas.LambdaBase;

public final class NoOpFunction0 extends LambdaBase implements NullaryFunction {

    /**
     * Shared zero-argument callback that does nothing and returns UnitValue.INSTANCE.
     */
    public static final NoOpFunction0 NO_OP = new NoOpFunction0(0);

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    public NoOpFunction0(int arity) {
        super(arity);
    }
}
