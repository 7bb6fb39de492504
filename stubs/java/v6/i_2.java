// Stand-in for Play Core's success-listener registration: a listener and the executor it runs on.
package v6;

import java.util.concurrent.Executor;

import playtasks.OnSuccessListener;

public final class i_2 {
    public final Executor executor;
    public final OnSuccessListener listener;

    public i_2(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
