// Stand-in for kotlin.reflect.KCallable: marks a callable (function or property) reference.
package reflection;

public interface KCallable {
}
