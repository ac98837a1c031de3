package reflection;

/**
 * Makes the Kotlin class references of Reflection (Kotlin's ReflectionFactory without
 * kotlin-reflect): each is a KClassReference.
 */
public class ReflectionFactory {
}
