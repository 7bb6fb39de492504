/*
 * Throws a sanitized ClassCastException unless a non-null function has arity 2.
 */
package app.reflect.compat;

import app.util.FunctionLambda;
import app.util.FunctionMarker;
import app.util.NoArgFunction;

public final class FunctionCasts {
    public static void checkFunction2Cast(FunctionMarker proposedFunction) {
        // A null function passes. Arity comes from getArity when the function is a
        // FunctionWithArity, otherwise 0 for NoArgFunction, 1 for FunctionLambda and 2 for
        // anything else. For example, a FunctionWithArity reporting 3 fails.
        if (proposedFunction != null && (proposedFunction instanceof FunctionWithArity ?
            ((FunctionWithArity) proposedFunction).getArity() :
            (proposedFunction instanceof NoArgFunction ? 0 : (proposedFunction instanceof FunctionLambda ? 1 : 2))) != 2) {
            String any = proposedFunction.getClass().getName();
            ClassCastException e = new ClassCastException(any + " cannot be cast to " + "kotlin.jvm.functions.Function2");
            Checks.sanitizeStackTrace(FunctionCasts.class.getName(), e);
            throw e;
        }
    }
}
