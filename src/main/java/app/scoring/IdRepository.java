/*
 * Reads and writes the scan_record table through the database SqliteUtil returns, and every method
 * tolerates a missing database by returning an empty list, -1 or null. insert stores a scan key
 * with its fix, find returns the newest fix for a key, and loadAll and remove work by row id.
 */
package app.scoring;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.map.geolocation.info.TxIdWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan records kept in SqliteUtil's database: a scan's key with the fix it gave.
 */
public class IdRepository {
    /** The ids of all rows, oldest first; empty without a database. */
    public static List<TxIdWrapper> loadAll(Class<TxIdWrapper> type) {
        List<TxIdWrapper> ids = new ArrayList<>();
        SQLiteDatabase db = SqliteUtil.getDatabase();
        if (db == null) {
            return ids;
        }
        // Only _id is read, and ascending order gives oldest first; try-with-resources closes the
        // cursor even when reading throws.
        try (Cursor cursor = db.query("scan_record", new String[]{"_id"}, null, null, null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                ids.add(new TxIdWrapper(cursor.getInt(0)));
            }
        } catch (RuntimeException e) {
            // A failure midway keeps the ids read so far instead of throwing.
            Logger3.error("IdRepository", "load ids error.", e);
        }
        return ids;
    }

    public static void remove(int id) {
        SQLiteDatabase db = SqliteUtil.getDatabase();
        if (db != null) {
            // Deleting an id that is absent changes nothing.
            db.delete("scan_record", "_id = ?", new String[]{Integer.toString(id)});
        }
    }

    /** Stores the scan with its fix; the new row id, or -1 when it cannot be stored. */
    public static int insert(ScanInput input, LocationFix fix) {
        SQLiteDatabase db = SqliteUtil.getDatabase();
        // A null scan or fix gives -1 before any write; SQLiteDatabase.insert also returns -1 when
        // the row cannot be added, so -1 covers both cases.
        if (db == null || input == null || fix == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("scan_key", input.getKey());
        values.put("latitude", fix.getLatitude());
        values.put("longitude", fix.getLongitude());
        values.put("accuracy", fix.getAccuracy());
        values.put("time", fix.getTime());
        values.put("provider", fix.getProvider());
        return (int) db.insert("scan_record", null, values);
    }

    /** The newest fix stored for the scan's key, or null. */
    public static LocationFix find(ScanInput input) {
        SQLiteDatabase db = SqliteUtil.getDatabase();
        if (db == null) {
            return null;
        }
        // Ordered by fix time, newest first, with limit 1, so only the latest matching row is
        // read; rows with times 1000 and 2000 for one key give the 2000 one.
        try (Cursor cursor = db.query("scan_record", new String[]{"latitude", "longitude", "accuracy", "time", "provider"},
                "scan_key = ?", new String[]{input.getKey()}, null, null, "time DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Altitude, speed, bearing and the other fields are never stored, so they come back at
            // their defaults.
            LocationFix fix = new LocationFix();
            fix.latitude = cursor.getDouble(0);
            fix.longitude = cursor.getDouble(1);
            fix.accuracy = cursor.getFloat(2);
            fix.time = cursor.getLong(3);
            fix.provider = cursor.getString(4);
            return fix;
        } catch (RuntimeException e) {
            Logger3.error("IdRepository", "find error.", e);
            return null;
        }
    }
}
