// Stand-in for the Kotlin file class that declares the classSimpleName property: only its class is used, as a reference owner.
package helpers;

public final class ClassHelper {
}
