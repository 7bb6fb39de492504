/*
 * Copies the address shown in an AddressFinderActivity to the system clipboard and reports the
 * outcome in a short toast.
 */
package app.activity.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.torsavio.world.phonenumbertracker.activity.AddressFinderActivity;

public final class CopyAddressClickListener implements View.OnClickListener {

    public final AddressFinderActivity activity;

    public CopyAddressClickListener(final AddressFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        // An empty field counts as failure: nothing is written to the clipboard and the error
        // toast is shown instead.
        if (activity.addressText.getText().toString().isEmpty()) {
            str = "Something went wrong!";
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
            // The clip has a null label and carries the current field text as plain text.
            ClipData clipData = ClipData.newPlainText(null, activity.addressText.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            str = "Copied Successfully!";
        }
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }
}
