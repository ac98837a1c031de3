/*
 * Provides a shared one-argument callback that ignores its argument and returns Unit.INSTANCE; the
 * argument must be a Number, because invoke casts it.
 */
package app.zoom;

import kotlin.Unit;

import functions.Function1;

import reflection.Lambda;

public final class NoOpFunction1 extends Lambda implements Function1 {

    public static final NoOpFunction1 NO_OP = new NoOpFunction1(1);

    @Override
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return Unit.INSTANCE;
    }

    public NoOpFunction1(int arity) {
        super(arity);
    }
}
