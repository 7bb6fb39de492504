// Stand-in for Play Core's task: its result is known at once; notifyListeners() hands it to the queued listeners.
package playtasks;

public final class Task {
    public final ListenerQueue listeners = new ListenerQueue();
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public void notifyListeners() {
        listeners.flush(result);
    }
}
