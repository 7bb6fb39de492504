package db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bundled ISD code database (asset isdcodes.db, table "isdcodes" with "country" and "isdcode").
 * It is copied from the assets into the app's database folder before the first open.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "isdcodes.db";
    public static DatabaseHelper instance;
    public static SQLiteDatabase database;
    public static Cursor cursor;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static String getDbFile(Context context) {
        return context.getDatabasePath(DB_NAME).getPath();
    }

    public static void copyDatabase(Context context) throws IOException {
        File file = new File(getDbFile(context));
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    // The shipped file already holds the table and user_version 1, so neither runs for it.
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
