// Stand-in for remote config's fetch-to-void step of fetch-and-activate.
package com.google.firebase.remoteconfig;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

public final class FetchToVoidContinuation implements SuccessContinuation<Object, Void> {
    @Override
    public final Task<Void> then(Object fetched) {
        return Tasks.forResult(null);
    }
}
