package functions;

/**
 * Any Kotlin function type (kotlin.Function).
 */
public interface FunctionType extends kotlin.Function<Object> {
}
