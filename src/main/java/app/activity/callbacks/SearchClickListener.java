/*
 * Checks the number entered in SearchUserActivity. With a network present it shows the progress
 * bar and posts SearchResultRunnable to run one second later on the clicking thread's Handler;
 * otherwise a toast says what is wrong.
 */
package app.activity.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.tracker.CarrierLookup;

import com.torsavio.world.phonenumbertracker.activity.SearchUserActivity;

public final class SearchClickListener implements View.OnClickListener
{

    public final SearchUserActivity activity;

    public SearchClickListener(final SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String toastString;
        // The picker judges the full number, country code included.
        if (!activity.countryPicker.isValidFullNumber()) {
            toastString = "Please Enter Valid Mobile Number!";
        } else {
            if (CarrierLookup.isNetworkAvailable(activity.getApplicationContext())) {
                if (CarrierLookup.isNetworkAvailable(activity.getApplicationContext())) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // The no-argument Handler binds to this thread's looper, so the runnable runs
                    // on the UI thread.
                    Handler handler = new Handler();
                    Runnable runnable = new SearchResultRunnable(activity);
                    handler.postDelayed(runnable, 1000);
                }
                // Returns early so no toast appears once the search is scheduled.
                return;
            }
            toastString = "No Internet Connection!";
        }
        Toast.makeText(activity, toastString, Toast.LENGTH_SHORT).show();
    }
}
