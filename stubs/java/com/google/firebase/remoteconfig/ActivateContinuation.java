// Stand-in for remote config's "then activate" step of fetch-and-activate.
package com.google.firebase.remoteconfig;

import tasks.SuccessContinuation;
import tasks.Task;

public final class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Task<Boolean> then(Void unused) {
        return remoteConfig.activate();
    }
}
