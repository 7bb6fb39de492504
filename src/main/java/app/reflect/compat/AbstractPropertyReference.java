/*
 * Property reference whose one-argument constructor always targets the top-level getter
 * getClassSimpleName on ClassHelper, bound to the given receiver. Equality compares owner, name,
 * signature and bound receiver. The hash uses only the first three. toString defers to the
 * reflected form, which is computed lazily.
 */
package app.reflect.compat;

import hashing.HashCodes;
import helpers.ClassHelper;
import reflection.KCallable;
import reflection.KProperty;

public abstract class AbstractPropertyReference extends AbstractCallableReference implements KProperty {
    public AbstractPropertyReference(Object receiver) {
        // Passing true for isTopLevel makes getOwner return a TopLevelOwnerReference.
        super(receiver, ClassHelper.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
    }

    public AbstractPropertyReference() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof AbstractPropertyReference) {
            AbstractPropertyReference that = (AbstractPropertyReference) other;
            return this.getOwner().equals(that.getOwner()) &&
                this.name.equals(that.name) &&
                this.signature.equals(that.signature) &&
                Checks.areEqual(this.boundReceiver, that.boundReceiver);
        }
        // A KProperty that is not one of these references is compared against the reflected form,
        // which is computed once and cached in receiver.
        if (other instanceof KProperty) {
            KCallable reflected = this.receiver;
            if (reflected == null) {
                reflected = this.computeReflected();
                this.receiver = reflected;
            }
            return other.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // boundReceiver is left out of the hash, so references that differ only by receiver share
        // a hash code, which is consistent with equals.
        int ownerHash = getOwner().hashCode() * 31;
        int nameHash = HashCodes.mix(name, ownerHash, 31);
        return signature.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        KCallable reflected = this.receiver;
        if (reflected == null) {
            reflected = this.computeReflected();
            this.receiver = reflected;
        }

        if (reflected != this) {
            return reflected.toString();
        }

        // Reached when computeReflected returns this, as ClassSimpleNameReference does.
        return "property " + name + " (Kotlin reflection is not available)";
    }
}
