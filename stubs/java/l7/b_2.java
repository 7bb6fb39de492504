// Stand-in for remote config's "then activate" step (renamed) of fetch-and-activate.
package l7;

import tasks.SuccessContinuation;
import tasks.Task;

public final class b_2 implements SuccessContinuation<Void, Boolean> {
    public final e_2 a;

    public b_2(e_2 remoteConfig) {
        a = remoteConfig;
    }

    @Override
    public final Task<Boolean> a(Void unused) {
        return a.activate();
    }
}
