// Stand-in for kotlin.reflect.KProperty: marks a property reference.
package reflection;

public interface KProperty extends KCallable {
}
