/*
 * Base for reflective references to a callable. It holds the owner class, name, JVM signature, an
 * optional bound receiver and whether the owner is top level. getOwner wraps the owner class as a
 * top-level or class owner reference, and subclasses supply computeReflected.
 */
package app.reflect.compat;

import java.io.Serializable;

import reflection.KCallable;

public abstract class AbstractCallableReference implements KCallable, Serializable {
    public final String name;
    public final boolean isTopLevel;
    /**
     * Because the field is transient, the cached reflected form is not serialized. Callers that
     * find it null compute it again.
     */
    public transient KCallable receiver;
    public final Object boundReceiver;
    public final Class<?> owner;
    public final String signature;

    public final OwnerReference getOwner() {
        Class<?> cls = this.owner;
        if (cls == null) {
            return null;
        }
        return this.isTopLevel ? new TopLevelOwnerReference(cls) : new ClassOwnerReference(cls);
    }

    public static final class NoReceiver implements Serializable {
        public static final NoReceiver NO_RECEIVER = new NoReceiver();
    }

    public AbstractCallableReference() {
        // This constructor leaves owner null, so getOwner returns null for such instances.
        this(NoReceiver.NO_RECEIVER, null, null, null, false);
    }

    public AbstractCallableReference(Object boundReceiver, Class<?> owner, String name, String signature, boolean isTopLevel) {
        this.boundReceiver = boundReceiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ClassSimpleNameReference computeReflected();
}
