package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saved parking spots. The "location" table's columns are in the order ParkingLocation takes them:
 * id, address, date, title.
 */
public final class ParkingDatabaseHelper extends SQLiteOpenHelper {

    public ParkingDatabaseHelper(Context context) {
        super(context, "parking.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE location (id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, date TEXT, title TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
