/*
 * Handles a tap on the start screen by checking six runtime permissions, then either asks for
 * them, opens the main screen, or asks the user to switch on GPS. It reads the activity's
 * permissions array, location manager and ad helper, so these must be set up before the view can
 * be clicked. The main screen is launched through the ad helper's launch method rather than by a
 * direct startActivity call.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.tracker.CarrierLookup;
import app.tracker.GpsSettingsClickListener;
import com.torsavio.world.phonenumbertracker.R;
import com.torsavio.world.phonenumbertracker.activity.MainActivity;
import com.torsavio.world.phonenumbertracker.activity.StartActivity;
import permission.PermissionCompat;
import dialog.DialogBuilder;
import permissions.PermissionRequester;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public LocationPermissionClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // allGranted becomes true only when all six checks below return PERMISSION_GRANTED, so a
        // single denied permission sends the flow to the request branch.
        boolean allGranted = false;
        boolean fineLocation = PermissionCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        boolean coarseLocation = PermissionCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        boolean readContacts = PermissionCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
        boolean writeContacts = PermissionCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED;
        boolean readPhoneState = PermissionCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
        boolean callPhone = PermissionCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED;
        if (fineLocation && coarseLocation && readContacts && writeContacts && readPhoneState && callPhone) {
            allGranted = true;
        }
        if (!allGranted) {
            // Requests the activity's own permission list with request code 200 and returns
            // straight away, so this method does not navigate on that path.
            PermissionRequester.request(activity, activity.permissions, 200);
        } else if (activity.locationManager.isProviderEnabled("gps")) {
            activity.adHelper.launch(new Intent(activity, MainActivity.class));
        } else {
            // This branch runs only when every permission is granted but the GPS provider is off.
            // The dialog is built on the ad helper's activity, and its one button passes the ad
            // helper to GpsSettingsClickListener.
            CarrierLookup carrierLookup = activity.adHelper;
            DialogBuilder builder = new DialogBuilder(carrierLookup.activity, R.style.AlertDialog);
            AlertController.AlertParams alertParams = builder.params;
            alertParams.mMessage = "Your Device Location is Off! Please turn on device location for better work.";
            // Because the dialog is not cancelable, the back key cannot dismiss it, which leaves
            // the positive button as the way out.
            alertParams.mCancelable = false;
            builder.setPositiveButton("TURN ON", new GpsSettingsClickListener(carrierLookup));
            builder.show();
        }
    }
}
