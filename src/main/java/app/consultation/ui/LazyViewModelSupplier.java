package app.consultation.ui;

import functions.Function0;

import reflection.Lambda;

/**
 * Supplies the view-model store owner by running the owner producer (the body of the lazy
 * owner of a fragment's view models).
 */
public final class LazyViewModelSupplier extends Lambda implements Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;
    public final int kind;

    public LazyViewModelSupplier(kotlin.jvm.functions.Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
