/*
 * Mutable holder for one value. toString prints the value, or "null" when it is empty.
 */
package app.reflect.compat;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
