/*
 * Each tap reads the activity's formattedNumber at that moment, so the number offered is whatever
 * the search screen holds then; with no number, a long toast appears in place of the intent.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.torsavio.world.phonenumbertracker.activity.SearchUserActivity;

/**
 * Opens the system's new-contact screen with the searched number filled in.
 */
public final class SaveContactClickListener implements View.OnClickListener {

    /**
     * The search screen that supplies the number and starts the intent.
     */
    public final SearchUserActivity activity;

    public SaveContactClickListener(final SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // As DialClickListener: any exception, such as no contacts app, is swallowed.
        try {
            // A null number skips the intent entirely and falls through to the toast.
            if (activity.formattedNumber != null) {
                Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                // With this type, the insert action creates a new raw contact rather than editing
                // an existing one.
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, activity.formattedNumber);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "Unable to Get Number", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
