// Stand-in for Play Core's success-listener registration: a listener and the executor it runs on.
package v6;

import java.util.concurrent.Executor;

public final class i_2 {
    public final Executor executor;
    public final b_2 listener;

    public i_2(Executor executor, b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(Object result) {
        executor.execute(() -> listener.b(result));
    }
}
