/*
 * Removes a confirmed parking item: it deletes the matching row from the "location" table, drops
 * the item from the adapter's list, refreshes the list and closes the dialog.
 */
package app.list;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ParkingAdapter adapter;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        SQLiteOpenHelper databaseHelper = adapter.database;
        String id = adapter.items.get(position).id;
        databaseHelper.getWritableDatabase().delete("location", "" + "id" + "\t" + "= ?", new String[]{String.valueOf(id)});
        Log.d("ggg", "aaya");
        // Removing from the list shifts every later item down by one, and notifyDataSetChanged
        // then rebinds all rows.
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    public DeleteConfirmListener(ParkingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
