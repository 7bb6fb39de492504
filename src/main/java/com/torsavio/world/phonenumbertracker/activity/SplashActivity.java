/*
 * Starts the ads SDK, then branches on connectivity. With a network, it applies Firebase Remote
 * Config settings with a zero minimum fetch interval, fetches and activates the config, and hands
 * completion to SplashFetchCallback. Without one, it shows a no-internet dialog that cannot be
 * cancelled, and its connection callback is SplashRestartCallback. Back exits the whole task
 * instead of returning to an earlier screen.
 */
package com.torsavio.world.phonenumbertracker.activity;

import app.activity.callbacks.SplashCallback;
import app.activity.callbacks.SplashFetchCallback;
import app.activity.callbacks.SplashRestartCallback;

import app.reflect.compat.Checks;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import ads.MobileAds;

import app.tracker.CarrierLookup;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FetchToVoidContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCall;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation;

import java.util.concurrent.Executor;

import tasks.Tasks;

import org.imaginativeworld.oopsnointernet.dialogs.signal.DialogPropertiesSignal;
import org.imaginativeworld.oopsnointernet.dialogs.signal.NoInternetDialogSignal;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends CompatActivity {
    public static final int defaultValue = 0;
    public FirebaseRemoteConfig remoteConfig;
    public CarrierLookup adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Runs before the network check, so ads start initializing whether or not the device is
        // online.
        MobileAds.initialize(this, new SplashCallback());
        adHelper = new CarrierLookup(this);
        if (CarrierLookup.isNetworkAvailable(this)) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            // Throws if the default FirebaseApp has been deleted, before its component runtime is
            // used.
            firebaseApp.checkNotDeleted();
            remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();

            // Remote config settings with no minimum fetch interval
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A zero interval means a cached config never counts as fresh enough to skip a server
            // fetch.
            settingsBuilder.minimumFetchInterval = 0L;
            FirebaseRemoteConfigSettings configSetting = new FirebaseRemoteConfigSettings(settingsBuilder);
            Executor executorService = remoteConfig.executor;
            // The settings are applied on the remote config executor rather than on the main
            // thread.
            Tasks.call(executorService, new SetConfigSettingsCall(remoteConfig, configSetting));

            // Fetch and activate the remote config, then continue
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // Reads the stored interval from the fetch metadata, falling back to the library
            // default when none has been saved.
            long minimumFetchInterval = fetchHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // The chain reads the cached configs, fetches if they are older than the interval,
            // discards the fetch result and activates the config. Registering the completion
            // listener with this activity ties its lifetime to the activity.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchIfCacheExpiredContinuation(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(new FetchToVoidContinuation()).onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig))
                    .addOnCompleteListener(this, new SplashFetchCallback(this));

        } else {
            Lifecycle lifecycle = getLifecycle();
            // Throws immediately if the lifecycle is null, before the dialog is built around it.
            Checks.checkNotNullParameter(lifecycle, "lifecycle");
            DialogPropertiesSignal config = new DialogPropertiesSignal();
            // A dialog that cannot be cancelled leaves the connection callback as the only way
            // forward. Both fields are assigned again just before show.
            config.cancelable = false;
            config.connectionCallback = null;
            // default_title serves as both the no-internet title and the airplane-mode title.
            config.noInternetConnectionTitle = getString(R.string.default_title);
            Checks.checkNotNullExpressionValue(config.noInternetConnectionTitle, "activity.getString(R.string.default_title)");
            config.noInternetConnectionMessage = getString(R.string.default_message);
            Checks.checkNotNullExpressionValue(config.noInternetConnectionMessage, "activity.getString(R.string.default_message)");
            // Shows the Wi-Fi and mobile-data buttons together with the "please turn on" text.
            config.showInternetOnButtons = true;
            config.pleaseTurnOnText = getString(R.string.please_turn_on);
            Checks.checkNotNullExpressionValue(config.pleaseTurnOnText, "activity.getString(R.string.please_turn_on)");
            config.wifiOnButtonText = getString(R.string.wifi);
            Checks.checkNotNullExpressionValue(config.wifiOnButtonText, "activity.getString(R.string.wifi)");
            config.mobileDataOnButtonText = getString(R.string.mobile_data);
            Checks.checkNotNullExpressionValue(config.mobileDataOnButtonText, "activity.getString(R.string.mobile_data)");
            config.onAirplaneModeTitle = getString(R.string.default_title);
            Checks.checkNotNullExpressionValue(config.onAirplaneModeTitle, "activity.getString(R.string.default_title)");
            config.onAirplaneModeMessage = getString(R.string.default_airplane_mode_message);
            Checks.checkNotNullExpressionValue(config.onAirplaneModeMessage, "activity.getString(R.str\u2026lt_airplane_mode_message)");
            config.pleaseTurnOffText = getString(R.string.please_turn_off);
            Checks.checkNotNullExpressionValue(config.pleaseTurnOffText, "activity.getString(R.string.please_turn_off)");
            config.airplaneModeOffButtonText = getString(R.string.airplane_mode);
            Checks.checkNotNullExpressionValue(config.airplaneModeOffButtonText, "activity.getString(R.string.airplane_mode)");
            // Also offers a button to leave airplane mode when that is why the device is offline.
            config.showAirplaneModeOffButtons = true;
            config.connectionCallback = new SplashRestartCallback(this);
            config.cancelable = false;
            // The activity's lifecycle is passed so the dialog can follow this activity's state.
            new NoInternetDialogSignal(this, lifecycle, config).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the same task, so
        // back leaves the app.
        finishAffinity();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
