// Stand-in for kotlin.jvm.functions.Function0: a function of no arguments.
package app.util;

public interface NoArgFunction<R> extends FunctionMarker<R> {
    R invoke();
}
