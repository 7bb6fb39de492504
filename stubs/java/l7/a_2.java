// Stand-in for remote config's "set config settings" step (renamed): stores the minimum fetch interval in the fetch handler's metadata.
package l7;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    public final e_2 a;
    public final j_2 b;

    public a_2(e_2 remoteConfig, j_2 settings) {
        a = remoteConfig;
        b = settings;
    }

    @Override
    public final Void call() {
        a.e.g.a.putLong("minimum_fetch_interval_in_seconds", b.a);
        return null;
    }
}
