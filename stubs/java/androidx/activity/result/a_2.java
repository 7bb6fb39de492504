// Stand-in for two renamed pieces that share this name: remote config's fetch-to-void step of
// fetch-and-activate, and a StringBuilder starter used by PostOfficeActivity.
package androidx.activity.result;

import f5.l_2;
import tasks.SuccessContinuation;
import tasks.Task;

public final class a_2 implements SuccessContinuation<Object, Void> {
    public static StringBuilder e(String prefix) {
        return new StringBuilder(prefix);
    }

    @Override
    public final Task<Void> a(Object fetched) {
        return l_2.d(null);
    }
}
