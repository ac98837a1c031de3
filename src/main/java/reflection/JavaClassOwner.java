package reflection;

/**
 * A declaration container backed by a Java class (Kotlin's ClassBasedDeclarationContainer).
 */
public interface JavaClassOwner {
    Class getJClass();
}
