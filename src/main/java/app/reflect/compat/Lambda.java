/*
 * Base for function objects that carry a fixed arity, set at construction. Its toString renders
 * the object through LambdaRenderer and checks that the rendered text is not null.
 */
package app.reflect.compat;

import java.io.Serializable;

public abstract class Lambda<R> implements FunctionWithArity<R>, Serializable {
    public final int arity;

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        Checks.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }

    public Lambda(int arity) {
        this.arity = arity;
    }
}
