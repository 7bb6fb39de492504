package app.activity.callbacks;

import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;

import com.torsavio.world.phonenumbertracker.R;
import com.torsavio.world.phonenumbertracker.activity.ParkingActivity;

public final class AddParkingClickListener implements View.OnClickListener {

    public final ParkingActivity activity;

    public AddParkingClickListener(final ParkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final ParkingActivity activity = this.activity;
        final EditText titleInput = new EditText(activity);
        titleInput.setHint("Enter Title");
        titleInput.setSingleLine(true);
        // 6 is EditorInfo.IME_ACTION_DONE.
        titleInput.setImeOptions(6);
        final LinearLayout container = new LinearLayout(activity);
        container.addView(titleInput);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // The margins are raw pixels, not dp.
        params.setMargins(30, 0, 30, 0);
        titleInput.setLayoutParams(params);
        final dialog.DialogBuilder builder = new dialog.DialogBuilder(activity, R.style.AlertDialog);
        final SaveParkingListener listener1 = new SaveParkingListener(activity, titleInput);
        final CancelListener listener2 = new CancelListener();
        final AlertController.AlertParams b2 = builder.params;
        b2.k = false;
        b2.d = "Parking Location";
        b2.p = container;
        b2.f = ParkingActivity.address;
        builder.setPositiveButton("Save",listener1);
        b2.i = "Cancel";
        b2.j = listener2;
        // The dialog is stored on the activity so it can be reached outside this listener.
        activity.dialog = builder.a();
        Window window = activity.dialog.getWindow();
        if (window != null) {
            // 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens together with the
            // dialog.
            window.setSoftInputMode(4);
        }
        // Focus is requested before show so the input is focused as the dialog appears.
        titleInput.requestFocus();
        activity.dialog.show();
    }
}
