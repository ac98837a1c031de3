package reflection;

/**
 * Base of the app's Kotlin-style lambda classes: a function object that knows its arity
 * (Kotlin's kotlin.jvm.internal.Lambda).
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
