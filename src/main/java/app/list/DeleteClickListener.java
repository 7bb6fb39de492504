/*
 * Asks the user to confirm deleting the parking item at a fixed position. "Yes" hands off to
 * DeleteConfirmListener for the same adapter and position, and "No" just closes the dialog.
 */
package app.list;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.torsavio.world.phonenumbertracker.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final ParkingAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {

        dialog.DialogBuilder builder = new dialog.DialogBuilder(adapter.activity, R.style.AlertDialog);
        // Title, message and the negative button are written straight into the builder's
        // AlertParams, while the positive button goes through setPositiveButton.
        AlertController.AlertParams params = builder.params;
        params.mTitle = "Delete?";
        params.mMessage = "Are you sure want to delete this location?";
        builder.setPositiveButton("Yes", new app.list.DeleteConfirmListener(adapter, position));
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = new app.list.DismissDialogListener();
        builder.show();
    }

    public DeleteClickListener(ParkingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
