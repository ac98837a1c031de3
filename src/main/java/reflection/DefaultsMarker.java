package reflection;

/**
 * The last parameter of a constructor with default arguments (Kotlin's DefaultConstructorMarker):
 * always null, it only tells that overload apart.
 */
public class DefaultsMarker {
    protected DefaultsMarker() {
    }
}
