// Stand-in for Play in-app update's module: makes update managers on its Context.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }

    public AppUpdateManager provideAppUpdateManager() {
        return new AppUpdateManager(context);
    }
}
