/*
 * Main-screen click handler that opens ISDListActivity. Instead of starting the activity itself,
 * it hands the explicit intent to the MainActivity's adHelper, whose launch method starts it.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.torsavio.world.phonenumbertracker.activity.MainActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.ISDListActivity;

public final class ISDListClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ISDListClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.adHelper.launch(new Intent(activity, ISDListActivity.class));
    }
}
