// Stand-in for Glide's ArrayPool: hands out byte arrays and takes them back for reuse.
package pool;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class BufferPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    // An array of at least size bytes: a returned one if it fits, else a new one.
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.push(array);
    }
}
