/*
 * Builds and shows a dialog in which the user names the current parking spot before it is saved.
 * The dialog's message is the activity's static address, its body is a single-line text field, and
 * that field is handed to SaveParkingListener for the Save button. The built dialog is stored in
 * the activity's dialog field before it is shown.
 */
package app.activity.callbacks;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
        final EditText titleInput = new EditText(activity);
        titleInput.setHint("Enter Title");
        titleInput.setSingleLine(true);
        titleInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The field sits inside a LinearLayout so the LayoutParams and side margins below apply to
        // it.
        final LinearLayout container = new LinearLayout(activity);
        container.addView(titleInput);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels: 30 on the left and right, none on top and bottom.
        params.setMargins(30, 0, 30, 0);
        titleInput.setLayoutParams(params);
        final dialog.DialogBuilder builder = new dialog.DialogBuilder(activity, R.style.AlertDialog);
        final AlertController.AlertParams alertParams = builder.params;
        // Not cancelable, so a back press or a tap outside does not close the dialog.
        alertParams.mCancelable = false;
        alertParams.mTitle = "Parking Location";
        alertParams.mView = container;
        alertParams.mMessage = ParkingActivity.address;
        builder.setPositiveButton("Save", new SaveParkingListener(activity, titleInput));
        alertParams.mNegativeButtonText = "Cancel";
        alertParams.mNegativeButtonListener = new CancelListener();
        // The dialog is kept on the activity before its window is set up and shown.
        activity.dialog = builder.create();
        Window window = activity.dialog.getWindow();
        if (window != null) {
            // The keyboard opens together with the dialog.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // The field takes focus before showing, so typing starts in it.
        titleInput.requestFocus();
        activity.dialog.show();
    }
}
