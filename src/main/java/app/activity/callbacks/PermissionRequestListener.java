/*
 * Dialog button handler that asks the system for the StartActivity's permissions array. The result
 * returns to that activity's permission callback under request code 200.
 */
package app.activity.callbacks;

import android.content.DialogInterface;

import com.torsavio.world.phonenumbertracker.activity.StartActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener 
{

    public final StartActivity activity;

    public PermissionRequestListener(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.requestPermissions(activity.permissions, 200);
    }
}
