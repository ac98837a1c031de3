package functions;

/**
 * A function of no arguments (Kotlin's Function0).
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
