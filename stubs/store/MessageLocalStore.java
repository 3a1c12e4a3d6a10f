// Stands in for the AGOO push SDK's local message store: the push_report_log table of messages whose reports are still
// to be sent, in a SQLite database of the app.
package store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import logging.TagLogger;
import model.MsgReport;

public class MessageLocalStore {
    public static final TagLogger logger = new TagLogger("MessageLocalStore");

    public final SQLiteOpenHelper dbHelper;

    public MessageLocalStore(Context context) {
        this.dbHelper = new SQLiteOpenHelper(context, "agoo_message.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table push_report_log (id integer primary key autoincrement, message_id text,"
                        + " channel text, type text, message text, ext_data text, reported integer default 0,"
                        + " create_time text)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** A report for a stored row; a row without a message id makes none. */
    public static MsgReport createReport(String messageId, String message, String errorCode, String channel, String extData) {
        if (TextUtils.isEmpty(messageId)) {
            return null;
        }
        MsgReport report = new MsgReport();
        report.messageId = messageId;
        report.message = message;
        report.errorCode = errorCode;
        report.source = channel;
        report.extData = extData;
        return report;
    }
}
