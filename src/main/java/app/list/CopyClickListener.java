/*
 * Copies the address of the parking item at a fixed position to the system clipboard as plain text
 * labelled "Parking Location", then shows a short toast.
 */
package app.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class CopyClickListener implements View.OnClickListener {
    public final ParkingAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {

        ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService("clipboard");
        // Appending "" turns a null address into the text "null" rather than passing null.
        ClipData clip = ClipData.newPlainText("Parking Location", adapter.items.get(position).address + "");

        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboard != null && clip != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(adapter.activity.getApplicationContext(), "Parking Location is Copied", Toast.LENGTH_SHORT).show();
        }
    }

    public CopyClickListener(ParkingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
