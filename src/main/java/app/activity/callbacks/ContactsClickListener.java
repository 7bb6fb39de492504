/*
 * Main-screen click handler that opens ContactsActivity. Instead of starting the activity itself,
 * it hands the explicit intent to the MainActivity's adHelper, whose launch method starts it.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.torsavio.world.phonenumbertracker.activity.ContactsActivity;
import com.torsavio.world.phonenumbertracker.activity.MainActivity;

public final class ContactsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ContactsClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.adHelper.launch(new Intent(activity, ContactsActivity.class));
    }
}
