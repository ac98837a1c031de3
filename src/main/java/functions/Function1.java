package functions;

/**
 * A function of one argument (Kotlin's Function1).
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
