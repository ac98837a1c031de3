/*
 * Each KClass and ClassBasedDeclarationContainer member forwards to one ClassReference made from
 * the given Java class, so this object answers exactly as that reference does. Equality, hashing
 * and the string form also go through the reference. Two wrappers whose references are equal
 * therefore compare equal and share a hash bucket.
 */
package reflection;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KVisibility;

/**
 * The Kotlin class of a Java class, as Reflection returns it: a KClass (what ViewModelLazy and
 * ViewModelProvider take) that answers through Kotlin's own ClassReference.
 */
public final class KClassReference implements KClass, ClassBasedDeclarationContainer, JavaClassOwner {
    /**
     * Built once in the constructor and never replaced; every answer below comes from it.
     */
    private final ClassReference reference;

    public KClassReference(Class jClass) {
        this.reference = new ClassReference(jClass);
    }

    @Override
    public Class getJClass() {
        // Serves the getJClass of both JavaClassOwner and the Kotlin declaration container.
        return reference.getJClass();
    }

    @Override
    public String getSimpleName() {
        return reference.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return reference.getQualifiedName();
    }

    @Override
    public boolean isInstance(Object value) {
        return reference.isInstance(value);
    }

    @Override
    public Collection getMembers() {
        return reference.getMembers();
    }

    @Override
    public Collection getConstructors() {
        return reference.getConstructors();
    }

    @Override
    public Collection getNestedClasses() {
        return reference.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return reference.getObjectInstance();
    }

    @Override
    public List getTypeParameters() {
        return reference.getTypeParameters();
    }

    @Override
    public List getSupertypes() {
        return reference.getSupertypes();
    }

    @Override
    public List getSealedSubclasses() {
        return reference.getSealedSubclasses();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return reference.getAnnotations();
    }

    @Override
    public KVisibility getVisibility() {
        return reference.getVisibility();
    }

    @Override
    public boolean isFinal() {
        // Each is* flag is read from the reference on every call; nothing is cached here.
        return reference.isFinal();
    }

    @Override
    public boolean isOpen() {
        return reference.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return reference.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return reference.isSealed();
    }

    @Override
    public boolean isData() {
        return reference.isData();
    }

    @Override
    public boolean isInner() {
        return reference.isInner();
    }

    @Override
    public boolean isCompanion() {
        return reference.isCompanion();
    }

    @Override
    public boolean isFun() {
        return reference.isFun();
    }

    @Override
    public boolean isValue() {
        return reference.isValue();
    }

    @Override
    public boolean equals(Object other) {
        // Only another KClassReference can be equal; the two wrapped references are then compared.
        return other instanceof KClassReference && reference.equals(((KClassReference) other).reference);
    }

    @Override
    public int hashCode() {
        // Matches equals: wrappers with equal references give the same hash.
        return reference.hashCode();
    }

    @Override
    public String toString() {
        // Prints as the wrapped reference prints.
        return reference.toString();
    }
}
