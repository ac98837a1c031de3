package reflect;

/**
 * A callable (function or property) seen through reflection (Kotlin's KCallable).
 */
public interface ReflectedCallable extends kotlin.reflect.KCallable {
}
