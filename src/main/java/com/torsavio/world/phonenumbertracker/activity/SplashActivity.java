package com.torsavio.world.phonenumbertracker.activity;

import app.activity.callbacks.SplashCallback;
import app.activity.callbacks.SplashFetchCallback;
import app.activity.callbacks.SplashRestartCallback;

import app.reflect.compat.Checks;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.g0;

import app.tracker.CarrierLookup;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import f5.l_2;

import java.util.concurrent.Executor;

import l7.e_2;
import l7.j_2;
import l7.n;

import m7.g_2;

import org.imaginativeworld.oopsnointernet.dialogs.signal.NoInternetDialogSignal;

/**
 * Entry screen. Online, it fetches and activates remote config and continues in
 * SplashFetchCallback. Offline, it shows a no-internet dialog instead and fetches nothing.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends CompatActivity {
    public static final int defaultValue = 0;
    public e_2 remoteConfig;
    public CarrierLookup adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        g0.e(this, new SplashCallback());
        adHelper = new CarrierLookup(this);
        if (CarrierLookup.isNetworkAvailable(this)) {
            x6.b_2 firebaseApp = x6.b_2.b();
            firebaseApp.a();
            remoteConfig = ((n) firebaseApp.d.a(n.class)).c();

            // Remote config settings with no minimum fetch interval
            j_2.a_2 settingsBuilder = new j_2.a_2();
            settingsBuilder.a = 0L;
            j_2 configSetting = new j_2(settingsBuilder);
            Executor executorService = remoteConfig.b;
            l_2.b(new l7.a_2(remoteConfig, configSetting), executorService);

            // Fetch and activate the remote config, then continue
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.e;
            // Uses the stored interval when present, otherwise the library's default constant.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                    com.google.firebase.remoteconfig.internal.a_2.i);
            // Fetch, then activate on remoteConfig's executor. The final callback receives this
            // activity, which carries the flow onward.
            fetchHandler.e.b().g(fetchHandler.c, new g_2(fetchHandler, minimumFetchInterval))
                    .n(new androidx.activity.result.a_2()).o(remoteConfig.b, new l7.b_2(remoteConfig))
                    .b(this, new SplashFetchCallback(this));

        } else {
            androidx.lifecycle.l_2 lifecycle = l;
            Checks.checkNotNullParameter(lifecycle, "lifecycle");
            r9.a_2 config = new r9.a_2();
            config.a = false;
            config.b = null;
            // default_title serves as both the no-internet title and the airplane-mode title
            // (config.i).
            config.c = getString(R.string.default_title);
            Checks.checkNotNullExpressionValue(config.c, "activity.getString(R.string.default_title)");
            config.d = getString(R.string.default_message);
            Checks.checkNotNullExpressionValue(config.d, "activity.getString(R.string.default_message)");
            config.e = true;
            config.f = getString(R.string.please_turn_on);
            Checks.checkNotNullExpressionValue(config.f, "activity.getString(R.string.please_turn_on)");
            config.g = getString(R.string.wifi);
            Checks.checkNotNullExpressionValue(config.g, "activity.getString(R.string.wifi)");
            config.h = getString(R.string.mobile_data);
            Checks.checkNotNullExpressionValue(config.h, "activity.getString(R.string.mobile_data)");
            config.i = getString(R.string.default_title);
            Checks.checkNotNullExpressionValue(config.i, "activity.getString(R.string.default_title)");
            config.j = getString(R.string.default_airplane_mode_message);
            Checks.checkNotNullExpressionValue(config.j, "activity.getString(R.str\u2026lt_airplane_mode_message)");
            config.k = getString(R.string.please_turn_off);
            Checks.checkNotNullExpressionValue(config.k, "activity.getString(R.string.please_turn_off)");
            config.l = getString(R.string.airplane_mode);
            Checks.checkNotNullExpressionValue(config.l, "activity.getString(R.string.airplane_mode)");
            config.m = true;
            // Replaces the null assigned above. The dialog's callback goes to
            // SplashRestartCallback with this activity.
            config.b = new SplashRestartCallback(this);
            config.a = false;
            new NoInternetDialogSignal(this, lifecycle, config).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes every activity in this task, not only the splash.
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
