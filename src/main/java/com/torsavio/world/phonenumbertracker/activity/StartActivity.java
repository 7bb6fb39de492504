package com.torsavio.world.phonenumbertracker.activity;

import app.activity.callbacks.DismissClickListener;
import app.activity.callbacks.LocationPermissionClickListener;
import app.activity.callbacks.PermissionRequestListener;
import app.activity.callbacks.PrivacyPolicyClickListener;
import app.activity.callbacks.StartFinishListener;
import app.activity.callbacks.StartIntentResultListener;
import app.activity.callbacks.StartIntentSenderListener;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import app.tracker.CarrierLookup;

import com.google.android.material.button.MaterialButton;
import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;
import e.w;

import m6.d_2;
import m6.e_2;
import m6.i_2;

import v6.o_2;
import v6.p_2;

/**
 * Landing screen. It shows a native ad, starts the permission flow from the start button, and asks
 * for confirmation before exiting.
 */
public class StartActivity extends CompatActivity {
    public static final int defaultValue = 0;
    public String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS"};
    public LocationManager locationManager;
    public CarrierLookup adHelper;
    public TextView policyText;

    public MaterialButton startButton;

    public m6.b_2 adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w delegate = (w) supportActionBar();
        // The q flag makes this run once per delegate.
        if (!delegate.q) {
            delegate.q = true;
            delegate.f(false);
        }
        setContentView(R.layout.activity_start);
        e_2 component;
        // Lazily create the shared instance once
        synchronized (d_2.class) {
            if (d_2.i == null) {
                Context applicationContext = getApplicationContext();
                i_2 module = new i_2(applicationContext == null ? this : applicationContext);
                d_2.i = new e_2(module);
            }
            component = d_2.i;
        }
        // Read only after the shared instance is guaranteed to exist.
        adManager = (m6.b_2) component.a.zza_2();
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        adHelper = new CarrierLookup(this);
        adHelper.setAdIds("first_a_interstitial", "first_interstitial");
        adHelper.nativeAdKey = "first_a_native";
        adHelper.bannerAdKey = "first_native";
        adHelper.loadNativeAd(findViewById(R.id.google_native_lay), findViewById(R.id.shimmer), adHelper.getAdId("first_a_native"));
        policyText = findViewById(R.id.policy);
        startButton = findViewById(R.id.rel_start);
        policyText.setOnClickListener(new PrivacyPolicyClickListener(this));
        startButton.setOnClickListener(new LocationPermissionClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish by itself. "Yes" hands off to StartFinishListener, and "No" only
        // dismisses.
        dialog.DialogBuilder prompt = new dialog.DialogBuilder(this, R.style.AlertDialog);
        AlertController.b_2 params = prompt.params;
        params.f = "Are you sure want to exit this app?";
        params.d = "Exit?";
        prompt.setPositiveButton("Yes", new StartFinishListener(this));
        DismissClickListener dismissListener = new DismissClickListener();
        AlertController.b_2 negativeParams = prompt.params;
        negativeParams.i = "No";
        negativeParams.j = dismissListener;
        prompt.show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200 must match the code used when permissions are requested. An empty grantResults, as
        // on a cancelled request, is ignored.
        if (requestCode == 200 && grantResults.length > 0) {
            // Only the first result is checked, so denying any later permission alone brings up no
            // prompt.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                PermissionRequestListener retryListener = new PermissionRequestListener(this);
                dialog.DialogBuilder builder = new dialog.DialogBuilder(this, R.style.AlertDialog);
                AlertController.b_2 params = builder.params;
                params.f = "You need to allow permissions!";
                params.k = false;
                builder.setPositiveButton("OK", retryListener);
                builder.show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume asks for a fresh task and delivers its result to StartIntentSenderListener
        // on the main executor.
        p_2 updateInfoTask = adManager.a();
        StartIntentSenderListener listener = new StartIntentSenderListener(this);
        o_2 mainExecutor = v6.d_2.a;
        updateInfoTask.b.a(new v6.i_2(mainExecutor, listener));
        updateInfoTask.b();
    }

    @Override
    public final void onStart() {
        // Registered before super.onStart(). Every start gets its own task, with
        // StartIntentResultListener.
        p_2 updateInfoTask = adManager.a();
        StartIntentResultListener listener = new StartIntentResultListener(this);
        o_2 mainExecutor = v6.d_2.a;
        updateInfoTask.b.a(new v6.i_2(mainExecutor, listener));
        updateInfoTask.b();
        super.onStart();
    }

}
