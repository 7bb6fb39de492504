// Stand-in for Play Core's task listener queue.
package v6;

import java.util.ArrayList;
import java.util.List;

public final class ListenerQueue {
    public final List<i_2> listeners = new ArrayList<>();

    public void a(i_2 listener) {
        listeners.add(listener);
    }

    public void flush(Object result) {
        for (i_2 listener : listeners) {
            listener.a(result);
        }
        listeners.clear();
    }
}
