/*
 * Owner reference for a top-level declaration, wrapping a Java class that is checked for null at
 * construction. Two instances are equal when their classes are equal, and the hash is the class
 * hash. toString appends a note that Kotlin reflection is not available.
 */
package app.reflect.compat;

public final class TopLevelOwnerReference implements OwnerReference {

    public final Class<?> jClass;

    public TopLevelOwnerReference(Class jClass) {
        Checks.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TopLevelOwnerReference &&
            Checks.areEqual(jClass, ((TopLevelOwnerReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
