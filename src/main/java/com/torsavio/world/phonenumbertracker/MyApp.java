/*
 * Application entry point that starts the mobile ads SDK once per process. On Android 8.0 (API 26)
 * and later, it also registers the notification channel the app posts to.
 */
package com.torsavio.world.phonenumbertracker;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import ads.MobileAds;

import app.log.AdapterLogger;

public class MyApp extends Application {
  public static final int DEFAULT_FLAGS = 0;

  @Override
  public final void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    MobileAds.initialize(this, new AdapterLogger());
    // NotificationChannel exists only from API 26, so older devices skip channel creation.
    if(Build.VERSION.SDK_INT >= 26) {
      // The id and the visible name are both "Find My Phone". Importance 2 is
      // NotificationManager.IMPORTANCE_LOW, so posts on this channel make no sound.
      NotificationChannel notificationChannel = new NotificationChannel("Find My Phone","Find My Phone",2);
      NotificationManager notificationManager = getSystemService(NotificationManager.class);
      if(notificationManager != null) {
        notificationManager.createNotificationChannel(notificationChannel);
      }
    }
  }
}
