/*
 * Keeps `ClsReportEvent` records in one SQLite table, `cls_log`. Each public operation opens the
 * database through `openWritableDatabase` (up to three attempts), works inside a transaction,
 * prints and swallows exceptions, and closes the database in `finally`, so no connection is held
 * between calls. Rows are inserted with op time 0, loaded by state for op times before a cutoff,
 * rewritten by id with the current time as op time, and deleted by id, by event time, or in
 * `trimToSize` in oldest-first batches until the file fits a byte limit. When the database cannot
 * be opened, reads return an empty list and writes do nothing.
 */
package com.tencent.gaya.foundation.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 数据库操作管理类
 */
public class ReportDb extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;

    public static final String DATABASE_NAME = "openmap_cls.db";

    public static final String TABLE_NAME = "cls_log";

    //表字段
    public static final String COLUMN_ID = "id_";
    /**
     * Holds `event.getBizType()` on insert and update, and is the filter column in `loadEvents`.
     */
    public static final String COLUMN_STATE = "state_";
    public static final String COLUMN_EVENT_NAME = "event_name_";
    public static final String COLUMN_EVENT_TIME = "event_time_";
    /**
     * Set to 0 on insert and to wall-clock millis on update. `loadEvents` only returns rows whose
     * op time is below `before`: a row updated at 1000 is returned for `before`=1500 but not for
     * `before`=900.
     */
    public static final String COLUMN_EVENT_OP_TIME = "event_op_time_";
    public static final String COLUMN_EVENT_TYPE = "event_type_";
    public static final String COLUMN_EVENT_SUB_TYPE = "event_sub_type_";
    public static final String COLUMN_EVENT_DATA = "event_data_";

    public ReportDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * 从数据库加载数据
     *
     * @param state  状态
     * @param limit  分页限制 （多少条）
     * @param before 分页 操作限制
     * @return 返回数据
     */
    public List<ClsReportEvent> loadEvents(int state, int limit, long before) {
        // Null means every open attempt failed; the caller then gets an empty list.
        SQLiteDatabase db = openWritableDatabase();
        if (db == null) {
            return new ArrayList<>();
        }

        List<ClsReportEvent> events = new ArrayList<>();
        Cursor cursor = null;
        try {
            db.beginTransaction();
            //分页查询
            cursor = db.query(TABLE_NAME, null, "state_=? AND event_op_time_<?", new String[]{String.valueOf(state), String.valueOf(before)}, null, null, null, String.valueOf(limit));

            if (cursor != null && cursor.moveToFirst()) {

                do {
                    // The `id_` column is passed as `create`'s fifth argument and `state_` as its
                    // sixth.
                    ClsReportEvent event = ClsReportEvent.create(cursor.getString(cursor.getColumnIndex(COLUMN_EVENT_NAME)),
                            cursor.getLong(cursor.getColumnIndex(COLUMN_EVENT_TIME)),
                            cursor.getString(cursor.getColumnIndex(COLUMN_EVENT_TYPE)),
                            cursor.getString(cursor.getColumnIndex(COLUMN_EVENT_SUB_TYPE)), cursor.getInt(cursor.getColumnIndex(COLUMN_ID)), cursor.getInt(cursor.getColumnIndex(COLUMN_STATE)),
                            cursor.getString(cursor.getColumnIndex(COLUMN_EVENT_DATA)));

                    events.add(event);
                } while (cursor.moveToNext());
            }
            // If reading fails midway, the rows already added are still returned.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
            // The cursor is closed before the transaction ends, and the database is closed last.
            endTransactionSafely(db);
            closeDatabase(db);
        }
        return events;
    }

    /**
     * 插入数据
     *
     * @param events 数据
     */
    public void insertEvents(List<ClsReportEvent> events) {
        SQLiteDatabase db = openWritableDatabase();
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            ArrayList<ContentValues> contentValuesList = new ArrayList<>();
            for (ClsReportEvent event : events) {
                ContentValues values = new ContentValues();
                values.put(COLUMN_EVENT_NAME, event.getName());
                values.put(COLUMN_EVENT_TIME, event.getTime());
                values.put(COLUMN_EVENT_TYPE, event.getEventType());
                values.put(COLUMN_EVENT_SUB_TYPE, event.getBizTypeName());
                values.put(COLUMN_EVENT_DATA, event.getJson());
                // Op time 0 makes a new row pass any positive `loadEvents` cutoff.
                values.put(COLUMN_EVENT_OP_TIME, 0);
                //状态
                values.put(COLUMN_STATE, event.getBizType());
                contentValuesList.add(values);
            }
            int size = contentValuesList.size();
            for (int i = 0; i < size; i++) {
                // `SQLiteDatabase.insert` reports a failed row by returning -1 rather than
                // throwing, so one bad row does not roll back the others.
                db.insert(TABLE_NAME, null, contentValuesList.get(i));
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            closeDatabase(db);
        }
    }

    /**
     * 更新数据
     *
     * @param events 数据
     */
    public void updateEvents(List<ClsReportEvent> events) {
        SQLiteDatabase db = openWritableDatabase();
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            ArrayList<ContentValues> contentValuesList = new ArrayList<>();
            for (ClsReportEvent event : events) {
                ContentValues values = new ContentValues();
                // `event.getType()` supplies the `id_` value. The WHERE clause below reads the
                // same value back, so the id is rewritten with itself.
                values.put(COLUMN_ID, event.getType());
                values.put(COLUMN_EVENT_NAME, event.getName());
                values.put(COLUMN_EVENT_TIME, event.getTime());
                values.put(COLUMN_EVENT_TYPE, event.getEventType());
                values.put(COLUMN_EVENT_SUB_TYPE, event.getBizTypeName());
                values.put(COLUMN_EVENT_DATA, event.getJson());
                // Stamping the current time keeps this row out of any later `loadEvents` call
                // whose cutoff is at or below that moment.
                values.put(COLUMN_EVENT_OP_TIME, System.currentTimeMillis());
                //状态
                values.put(COLUMN_STATE, event.getBizType());
                contentValuesList.add(values);
            }

            int size = contentValuesList.size();
            for (int i = 0; i < size; i++) {
                ContentValues contentValues = contentValuesList.get(i);
                //按 id 逐条更新
                db.update(TABLE_NAME, contentValues, COLUMN_ID + "=?", new String[]{String.valueOf(contentValues.getAsInteger(COLUMN_ID))});
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            closeDatabase(db);
        }
    }

    /**
     * 删除数据
     *
     * @param events 需要删除的数据
     */
    public void deleteEvents(List<ClsReportEvent> events) {
        SQLiteDatabase db = openWritableDatabase();
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            Iterator<ClsReportEvent> iterator = events.iterator();
            while (iterator.hasNext()) {
                // Rows are matched on `id_` using `getType()`, the same key `updateEvents` uses.
                db.delete(TABLE_NAME, COLUMN_ID + "=?", new String[]{String.valueOf(iterator.next().getType())});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            closeDatabase(db);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows, so an id held by a caller
        // cannot later match a newer row.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_STATE + " INTEGER," +
                COLUMN_EVENT_NAME + " TEXT," +
                COLUMN_EVENT_TIME + " NUMERIC," +
                COLUMN_EVENT_TYPE + " TEXT," +
                COLUMN_EVENT_SUB_TYPE + " TEXT," +
                COLUMN_EVENT_DATA + " TEXT," +
                COLUMN_EVENT_OP_TIME + " NUMERIC" +
                ")";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    //关闭数据库
    public final void closeDatabase(SQLiteDatabase db) {
        // Close errors are printed and swallowed so that cleanup in `finally` blocks never throws.
        if (db != null) {
            try {
                db.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Each pass deletes up to 1000 rows with the oldest `event_time_`. For example, with 2500 rows
     * and a limit never reached, passes remove 1000, 1000 and 500, and the empty-table check then
     * ends the loop.
     */
    public void trimToSize(long maxSizeInByte) {
        SQLiteDatabase db = openWritableDatabase();
        if (db == null) {
            return;
        }
        //每次删除最早的 1000 条，直到数据库大小不超过上限
        while (true) {
            // This records whether a delete was attempted, so a `break` from the size check skips
            // both ending a transaction and vacuuming.
            boolean transacted = false;
            try {
                // Size is measured in pages, so each pass vacuums to free the pages of deleted
                // rows; the loop also stops once the table is empty.
                if (getDatabaseSize(db) <= maxSizeInByte || DatabaseUtils.queryNumEntries(db, TABLE_NAME) == 0) {
                    break;
                }

                transacted = true;
                db.beginTransaction();

                // The batch size is bound as a parameter of the LIMIT in the subquery.
                db.execSQL("DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " IN (SELECT "+COLUMN_ID+" FROM " +
                        "" + TABLE_NAME + " ORDER BY " + COLUMN_EVENT_TIME + " ASC LIMIT ?);", new Object[]{1000});
                db.setTransactionSuccessful();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                if (transacted) {
                    endTransactionSafely(db);
                    try {
                        // SQLite refuses VACUUM inside a transaction, so it runs only after
                        // `endTransactionSafely`.
                        db.execSQL("VACUUM");
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }
        closeDatabase(db);
    }

    /**
     * 打开数据库
     *
     * @return SQLiteDatabase
     */
    public final SQLiteDatabase openWritableDatabase() {

        // Tries up to three times with a 100 ms sleep after each failure: retry goes 0, 1, 2, 3,
        // and the fourth loop returns null. The calling thread can block for about 300 ms.
        int retry = 0;
        while (true) {
            try {
                if (retry < 3) {
                    return getWritableDatabase();
                } else {
                    return null;
                }
            } catch (Throwable t) {
                t.printStackTrace();
                retry++;
                SystemClock.sleep(100);
            }
        }
    }

    /**
     * Size in bytes is page size times page count, for example 4096 × 250 = 1,024,000. Space freed
     * by deletes only shows up after VACUUM shrinks the page count.
     */
    public final long getDatabaseSize(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("PRAGMA page_count;", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        long size = db.getPageSize() * (long) count;
        Log.d("CLSReport", "CLSReport getCurrentDatabaseSize: " + size);
        return size;
    }

    /**
     * Compares against `event_time_`, not `event_op_time_`, so every row older than `before` goes
     * regardless of state.
     */
    public void deleteEventsBefore(long before) {
        SQLiteDatabase db = openWritableDatabase();
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            db.delete(TABLE_NAME, COLUMN_EVENT_TIME + "<?", new String[]{String.valueOf(before)});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            closeDatabase(db);
        }
    }

    public final void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Errors are swallowed here as well, so the database close that follows still runs.
     */
    public final void endTransactionSafely(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
