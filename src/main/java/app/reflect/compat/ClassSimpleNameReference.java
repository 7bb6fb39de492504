/*
 * Bound property reference whose invoke returns its receiver's simple class name. Because it is
 * its own reflected form, toString prints the not-available text.
 */
package app.reflect.compat;

import app.util.NoArgFunction;

public class ClassSimpleNameReference extends AbstractPropertyReference implements NoArgFunction {

    public ClassSimpleNameReference(Object receiver) {
        super(receiver);
    }

    @Override
    public final Object invoke() {
        return boundReceiver.getClass().getSimpleName();
    }

    @Override
    public final ClassSimpleNameReference computeReflected() {
        return this;
    }
}
