/*
 * Dialog button handler that dismisses the dialog and then finishes StartActivity together with
 * the activities below it that share its affinity.
 */
package app.activity.callbacks;

import android.content.DialogInterface;

import com.torsavio.world.phonenumbertracker.activity.StartActivity;

public final class StartFinishListener implements DialogInterface.OnClickListener {

    public final StartActivity activity;

    public StartFinishListener(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finishAffinity();
    }
}
