/*
 * Lazy owner of one SQLiteOpenHelper for the scan-record database. init creates the helper at most
 * once, keeping the application context when there is one. getDatabase reads the volatile field
 * once, so a concurrent init cannot switch helpers mid-call.
 */
package app.scoring;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The location engine's scan-record database ("tx_loc_scan.db", table scan_record: id, scan key,
 * position, accuracy, time, provider).
 */
public class SqliteUtil {
    public static volatile Helper helper;

    public static synchronized void init(Context context) {
        if (helper == null && context != null) {
            // Holding the application context ties the helper to the app's lifetime rather than to
            // the caller's component.
            helper = new Helper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** The writable database, or null before init. */
    public static SQLiteDatabase getDatabase() {
        Helper h = helper;
        // getWritableDatabase opens the file and runs onCreate on first use, so the first call
        // does disk work.
        return h == null ? null : h.getWritableDatabase();
    }

    public static class Helper extends SQLiteOpenHelper {
        public Helper(Context context) {
            super(context, "tx_loc_scan.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // IF NOT EXISTS lets the statement run without error when the table is already there.
            db.execSQL("CREATE TABLE IF NOT EXISTS scan_record (_id INTEGER PRIMARY KEY AUTOINCREMENT, scan_key TEXT, "
                    + "latitude REAL, longitude REAL, accuracy REAL, time INTEGER, provider TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
