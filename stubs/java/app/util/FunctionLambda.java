// Stand-in for kotlin.jvm.functions.Function1: marks a function of one argument.
package app.util;

public interface FunctionLambda<P1, R> extends FunctionMarker<R> {
}
