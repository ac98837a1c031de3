/*
 * Wraps one Java class for top-level callables and rejects a null class. equals and hashCode both
 * follow the wrapped class, so two wrappers of the same class count as the same map key.
 */
package reflection;

import runtime.Intrinsics;

public final class TopLevelClassReference implements JavaClassOwner {
    public final Class jClass;

    public TopLevelClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter("jClass", jClass);
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final boolean equals(Object other) {
        return (other instanceof TopLevelClassReference) && Intrinsics.areEqual(this.jClass, ((TopLevelClassReference) other).jClass);
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
