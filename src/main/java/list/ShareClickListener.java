/*
 * Each row's share button gets its own listener with the row position fixed at bind time. The
 * address is read from the adapter's list only when the tap happens.
 */
package list;

import android.content.Intent;
import android.view.View;

import app.list.ParkingAdapter;

/**
 * Shares the row's address as plain text through the system chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ParkingAdapter adapter;
    public final int position;

    public ShareClickListener(ParkingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The position must still index adapter.items; if the list shrinks after binding, this get
        // throws.
        intent.putExtra(Intent.EXTRA_TEXT, adapter.items.get(position).address);
        adapter.activity.startActivity(Intent.createChooser(intent, "Share Parking Location"));
    }
}
