// Stand-in for Play Core's success-listener registration: a listener and the executor it runs on.
package playtasks;

import java.util.concurrent.Executor;

public final class OnSuccessListenerRegistration {
    public final Executor executor;
    public final OnSuccessListener listener;

    public OnSuccessListenerRegistration(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
