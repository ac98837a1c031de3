package app.zoom;

import kotlin.Unit;

import functions.Function0;

import reflection.Lambda;

public final class NoOpFunction0 extends Lambda implements Function0 {

    /**
     * Shared zero-argument callback that does nothing and returns Unit.INSTANCE.
     */
    public static final NoOpFunction0 NO_OP = new NoOpFunction0(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpFunction0(int arity) {
        super(arity);
    }
}
