package com.torsavio.world.phonenumbertracker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.InterstitialAd;
import ads.InterstitialAdLoadCallback;
import ads.LoadAdError;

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
            String adUnitId = activity.getSharedPreferences("ad_id", Context.MODE_PRIVATE).getString("app_open", "1");
            InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError adError) {
                    leaveSplash();
                }

                @Override
                public final void onAdLoaded(InterstitialAd ad) {
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            leaveSplash();
                        }
                    });
                    ad.show(AppOpenManager.this.activity);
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
