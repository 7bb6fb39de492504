// Stand-in for Play in-app update's component: hands out the update manager through its module.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponent {
    public final AppUpdateModule module;

    public AppUpdateComponent(AppUpdateModule module) {
        this.module = module;
    }
}
