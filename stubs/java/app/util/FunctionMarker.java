// Stand-in for kotlin.Function: marker shared by all function types, whatever their arity.
package app.util;

public interface FunctionMarker<R> {
}
