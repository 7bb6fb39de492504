// Stand-in for Play Core's task: its result is known at once; b() hands it to the queued listeners.
package v6;

public final class p_2 {
    public final ListenerQueue b = new ListenerQueue();
    public final Object result;

    public p_2(Object result) {
        this.result = result;
    }

    public void b() {
        b.flush(result);
    }
}
