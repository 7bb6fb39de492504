// Stand-in for AndroidX LifecycleRegistry (lifecycle-runtime, not served as a jar): the activity's
// lifecycle, reporting its state and events to its LifecycleEventObservers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * AndroidX adapts every observer kind and replays past events so a new observer catches up; this
 * stub only stores it and notifies LifecycleEventObservers.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
