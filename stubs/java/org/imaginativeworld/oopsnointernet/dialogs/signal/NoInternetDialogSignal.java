// Stand-in for the oops-no-internet library's dialog: shows its config's texts; when a connection comes back it closes and reports true.
package org.imaginativeworld.oopsnointernet.dialogs.signal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

public final class NoInternetDialogSignal {
    public final Activity activity;
    public final DialogPropertiesSignal config;

    // The dialog closes itself on reconnection, so the lifecycle is not watched.
    public NoInternetDialogSignal(Activity activity, Lifecycle lifecycle, DialogPropertiesSignal config) {
        this.activity = activity;
        this.config = config;
    }

    public void show() {
        DialogPropertiesSignal c = config;
        boolean airplane = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        boolean buttons = airplane ? c.showAirplaneModeOffButtons : c.showInternetOnButtons;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(airplane ? c.onAirplaneModeTitle : c.noInternetConnectionTitle)
                .setMessage(airplane ? c.onAirplaneModeMessage : c.noInternetConnectionMessage)
                .setCancelable(c.cancelable);
        if (buttons) {
            TextView prompt = new TextView(activity);
            prompt.setText(airplane ? c.pleaseTurnOffText : c.pleaseTurnOnText);
            builder.setView(prompt);
            builder.setPositiveButton(airplane ? c.airplaneModeOffButtonText : c.wifiOnButtonText, null);
            if (!airplane) {
                builder.setNegativeButton(c.mobileDataOnButtonText, null);
            }
        }
        AlertDialog dialog = builder.create();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    dialog.dismiss();
                    c.connectionCallback.onResult(true);
                }
            }
        };
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver hears the current state just
        // after it is registered. If a connection is already up, the dialog closes right after it
        // shows and the callback hears true, whereas the library shows its dialog only while
        // offline.
        activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        dialog.setOnDismissListener(d -> activity.unregisterReceiver(receiver));
        dialog.show();
        // The buttons open the settings screen and leave the dialog up until a connection comes back.
        if (buttons) {
            openOnClick(dialog, DialogInterface.BUTTON_POSITIVE, airplane ? Settings.ACTION_AIRPLANE_MODE_SETTINGS : Settings.ACTION_WIFI_SETTINGS);
            if (!airplane) {
                openOnClick(dialog, DialogInterface.BUTTON_NEGATIVE, Settings.ACTION_DATA_ROAMING_SETTINGS);
            }
        }
    }

    private void openOnClick(AlertDialog dialog, int button, String action) {
        dialog.getButton(button).setOnClickListener(v -> activity.startActivity(new Intent(action)));
    }
}
