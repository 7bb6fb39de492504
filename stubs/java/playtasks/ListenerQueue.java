// Stand-in for Play Core's task listener queue.
package playtasks;

import java.util.ArrayList;
import java.util.List;

public final class ListenerQueue {
    public final List<OnSuccessListenerRegistration> listeners = new ArrayList<>();

    public void add(OnSuccessListenerRegistration listener) {
        listeners.add(listener);
    }

    public void flush(Object result) {
        for (OnSuccessListenerRegistration listener : listeners) {
            listener.onComplete(result);
        }
        listeners.clear();
    }
}
