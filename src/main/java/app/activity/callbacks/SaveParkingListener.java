/*
 * Handles the Save button of the parking dialog. It checks the title and the current address,
 * writes one row to the location table, reloads the activity's list and then shows or hides the
 * empty-list layout to match it.
 */
package app.activity.callbacks;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torsavio.world.phonenumbertracker.activity.ParkingActivity;

public final class SaveParkingListener implements DialogInterface.OnClickListener {

    public final ParkingActivity activity;
    public final EditText titleInput;

    public SaveParkingListener(final ParkingActivity activity, final EditText titleInput) {
        this.activity = activity;
        this.titleInput = titleInput;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditText editText = this.titleInput;
        // Concatenating with an empty string turns the Editable into a String, which is stored on
        // the activity as placeholder.
        activity.placeholder = "" + editText.getText();
        if (activity.placeholder.isEmpty()) {
            // An empty title marks the field with an error; this branch does not call dismiss.
            editText.setError("fill blank field");
        } else if (android.text.TextUtils.isEmpty(ParkingActivity.address)) {
            // The address is null until LocationTracker has found one.
            Toast.makeText(activity, "Please wait getting your location...", Toast.LENGTH_SHORT).show();
        } else {
            // Dismissal happens only after both checks pass.
            dialogInterface.dismiss();

            SQLiteDatabase database = activity.database.getWritableDatabase();
            String parkingAddress = ParkingActivity.address;
            String savedDateTime = activity.savedDateTime;
            String placeholder = activity.placeholder;
            ContentValues values = new ContentValues();
            // The row holds the static address, the activity's savedDateTime as date, and the
            // entered title.
            values.put("address", parkingAddress);
            values.put("date", savedDateTime);
            values.put("title", placeholder);
            database.insert("location", null, values);
            // Reloading after the insert lets parkingLocations include the new row before its size
            // is tested.
            activity.loadParkingList();
            if (activity.parkingLocations.size() > 0) {
                // INVISIBLE keeps the layout's space.
                activity.noParkingLayout.setVisibility(View.INVISIBLE);
            } else {
                activity.noParkingLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
