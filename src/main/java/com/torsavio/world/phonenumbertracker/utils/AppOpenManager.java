package com.torsavio.world.phonenumbertracker.utils;

import android.app.Activity;
import android.content.Intent;

import app.tracker.CarrierLookup;

import remoteconfig.ConfigValueHandler;

/**
 * Leaves the splash screen for the given intent: starts it and finishes the splash. With ads on
 * and the remote "app_open" value true, a full-screen app-open ad is shown first and the intent
 * starts once it is dismissed (or failed to load).
 */
public final class AppOpenManager {
    // The remote config "app_open" text; "true", "1", "on" and the like turn the ad on.
    public static String appOpenEnabled;
    public final Activity activity;
    public final Intent intent;

    public AppOpenManager(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
        if (CarrierLookup.adsEnabled && appOpenEnabled != null && ConfigValueHandler.TRUE_PATTERN.matcher(appOpenEnabled).matches()) {
            String adUnitId = activity.getSharedPreferences("ad_id", 0).getString("app_open", "1");
            t3.a_2.b(activity, adUnitId, new j3.e_2(new j3.e_2.a_2()), new t3.b_2() {
                @Override
                public final void f(j3.j_2 adError) {
                    leaveSplash();
                }

                @Override
                public final void g(Object loadedAd) {
                    t3.a_2 ad = (t3.a_2) loadedAd;
                    ad.c(new a1.a_2() {
                        @Override
                        public final void a() {
                            leaveSplash();
                        }
                    });
                    ad.d(AppOpenManager.this.activity);
                }
            });
        } else {
            leaveSplash();
        }
    }

    public final void leaveSplash() {
        activity.startActivity(intent);
        activity.finish();
    }
}
