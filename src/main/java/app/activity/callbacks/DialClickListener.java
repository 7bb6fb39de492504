/*
 * Opens the phone dialer prefilled with the number last looked up in SearchUserActivity, or shows
 * a long toast when no number is known or the dialer can't be opened.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torsavio.world.phonenumbertracker.activity.SearchUserActivity;

public final class DialClickListener implements View.OnClickListener {

    public final SearchUserActivity activity;

    public DialClickListener(final SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any exception, such as no app handling the dial intent, shows a toast.
        try {
            // formattedNumber is filled in by SearchResultRunnable; while it is null the user is
            // told the number is unavailable.
            if (activity.formattedNumber != null) {
                Intent intent = new Intent("android.intent.action.DIAL");
                // The DIAL action only fills in the dialer; the user still places the call.
                intent.setData(Uri.parse("tel:" + activity.formattedNumber));
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "Unable to Get Number", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Unable to Open Dialer", Toast.LENGTH_LONG).show();
        }
    }
}
