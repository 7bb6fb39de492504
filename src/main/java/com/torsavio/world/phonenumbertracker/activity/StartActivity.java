/*
 * Entry screen that hides the action bar, gets the shared in-app update manager, loads a native ad
 * and wires the privacy-policy link and the start button. Permission handling begins in
 * LocationPermissionClickListener. onRequestPermissionsResult shows a retry dialog, which cannot
 * be cancelled, when the first result for request 200 is denied. onStart and onResume each query
 * update info and deliver it to a different listener on the main thread. Back opens an exit
 * confirmation instead of leaving.
 */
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
import androidx.appcompat.app.WindowDecorActionBar;

import app.tracker.CarrierLookup;

import com.google.android.material.button.MaterialButton;
import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;

import playtasks.MainThreadExecutor;
import playtasks.OnSuccessListenerRegistration;
import playtasks.Task;
import playtasks.TaskExecutors;

public class StartActivity extends CompatActivity {
    public static final int defaultValue = 0;
    /**
     * Location, phone-state, call and contact permissions.
     */
    public String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS"};
    public LocationManager locationManager;
    public CarrierLookup adHelper;
    public TextView policyText;

    public MaterialButton startButton;

    public AppUpdateManager appUpdateManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowDecorActionBar actionBar = (WindowDecorActionBar) supportActionBar();
        // The flag makes this run once per action bar.
        if (!actionBar.mHiddenByApp) {
            // The flag is set before updateVisibility so the action bar treats itself as hidden by
            // the app when it recomputes visibility.
            actionBar.mHiddenByApp = true;
            actionBar.updateVisibility(false);
        }
        setContentView(R.layout.activity_start);
        AppUpdateComponent component;
        // Lazily create the shared instance once
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity when no application context is available.
                AppUpdateModule module = new AppUpdateModule(applicationContext == null ? this : applicationContext);
                AppUpdateComponentHolder.component = new AppUpdateComponent(module);
            }
            component = AppUpdateComponentHolder.component;
        }
        appUpdateManager = component.module.provideAppUpdateManager();
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        adHelper = new CarrierLookup(this);
        adHelper.setAdIds("first_a_interstitial", "first_interstitial");
        adHelper.nativeAdKey = "first_a_native";
        adHelper.bannerAdKey = "first_native";
        // Loads the native ad into google_native_lay, with the shimmer view passed alongside as
        // its placeholder.
        adHelper.loadNativeAd(findViewById(R.id.google_native_lay), findViewById(R.id.shimmer), adHelper.getAdId("first_a_native"));
        policyText = findViewById(R.id.policy);
        startButton = findViewById(R.id.rel_start);
        policyText.setOnClickListener(new PrivacyPolicyClickListener(this));
        startButton.setOnClickListener(new LocationPermissionClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        dialog.DialogBuilder prompt = new dialog.DialogBuilder(this, R.style.AlertDialog);
        AlertController.AlertParams params = prompt.params;
        params.mMessage = "Are you sure want to exit this app?";
        params.mTitle = "Exit?";
        // The positive button goes through setPositiveButton, while the negative text and listener
        // are written straight into params. Both end up in the same AlertParams.
        prompt.setPositiveButton("Yes", new StartFinishListener(this));
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = new DismissClickListener();
        prompt.show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200 must match the request code used by whoever requested the permissions. An empty
        // grantResults, as when the request is interrupted, is ignored.
        if (requestCode == 200 && grantResults.length > 0) {
            // Only the first result is checked, so results of GRANTED then DENIED show no dialog.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                PermissionRequestListener retryListener = new PermissionRequestListener(this);
                dialog.DialogBuilder builder = new dialog.DialogBuilder(this, R.style.AlertDialog);
                AlertController.AlertParams params = builder.params;
                params.mMessage = "You need to allow permissions!";
                // Not cancelable, so the dialog can only be left through OK, which runs the retry
                // listener.
                params.mCancelable = false;
                builder.setPositiveButton("OK", retryListener);
                builder.show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        StartIntentSenderListener listener = new StartIntentSenderListener(this);
        MainThreadExecutor mainExecutor = TaskExecutors.MAIN_THREAD;
        // The registration is added to the task's listener list, and notifyListeners is called
        // right away so dispatch includes it.
        updateInfoTask.listeners.add(new OnSuccessListenerRegistration(mainExecutor, listener));
        updateInfoTask.notifyListeners();
    }

    @Override
    public final void onStart() {
        // This query runs before super.onStart, with a result listener instead of the sender
        // listener used in onResume. Each return to the foreground therefore queries update info
        // twice.
        Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        StartIntentResultListener listener = new StartIntentResultListener(this);
        MainThreadExecutor mainExecutor = TaskExecutors.MAIN_THREAD;
        updateInfoTask.listeners.add(new OnSuccessListenerRegistration(mainExecutor, listener));
        updateInfoTask.notifyListeners();
        super.onStart();
    }

}
