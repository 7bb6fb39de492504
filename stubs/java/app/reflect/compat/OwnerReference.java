// Stand-in for Kotlin's ClassBasedDeclarationContainer: the owner of a callable reference, wrapping its Java class.
package app.reflect.compat;

public interface OwnerReference {
    Class<?> getJClass();
}
