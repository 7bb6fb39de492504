// Stand-in for Kotlin's ClassReference: owner wrapper for members of a class, equal when both wrap the same class.
package app.reflect.compat;

public final class ClassOwnerReference implements OwnerReference {
    public final Class<?> jClass;

    public ClassOwnerReference(Class<?> jClass) {
        Checks.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassOwnerReference && jClass.equals(((ClassOwnerReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
