/*
 * Base for references to a callable. It stores the owner, declaring Java class, name, signature
 * and top-level flag, all fixed at construction. getKotlinClass returns null without a class, a
 * TopLevelClassReference for top-level callables, and otherwise Reflection.getOrCreateKotlinClass.
 */
package reflection;

import java.io.Serializable;

import reflect.ReflectedCallable;

public abstract class CallableReference implements ReflectedCallable, Serializable {
    public final Object owner;
    public final String name;

    public final String signature;

    public final Class jClass;
    public final boolean isTopLevel;
    /**
     * Transient, so it is not written when the reference is serialized.
     */
    public transient ReflectedCallable reflected;

    public CallableReference(Object owner, Class jClass, String name, String signature, boolean isTopLevel) {
        this.owner = owner;
        this.jClass = jClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final JavaClassOwner getKotlinClass() {
        Class jClass = this.jClass;
        if (jClass == null) {
            return null;
        }
        if (isTopLevel) {
            Reflection.factory.getClass();
            return new TopLevelClassReference(jClass);
        }
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
