/*
 * Reports how many arguments a function takes, which FunctionCasts checks.
 */
package app.reflect.compat;

public interface FunctionWithArity<R> {
    int getArity();
}
