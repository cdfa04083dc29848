/*
 * Stores monitor log rows in one SQLite table behind a process-wide singleton that opens the
 * writable database once, in its constructor. insert writes a batch for one appId in a single
 * transaction, then adds the number of rows actually written to that appId's cached count through
 * updateCount. queryCount counts matching rows in the table itself rather than reading countCache.
 * The cached counts are changed only under the instance lock held by updateCount.
 */
package monitor.log;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The monitor_log table: queued logs per appId (aid), with a cached row count per appId.
 */
public class LogDatabase extends SQLiteOpenHelper {
    public static final String[] QUERY_COLUMNS = {"_id", "data"};

    /**
     * volatile so the double-checked getInstance never hands out a partly built instance.
     */
    private static volatile LogDatabase instance;

    public SQLiteDatabase db;
    public int cacheHits = 0;
    public final Map<String, Integer> countCache = new HashMap<>();

    private LogDatabase(Context context) {
        super(context, "monitor_log.db", null, 1);
        // Opening here runs onCreate on first use, so the table exists before any query.
        db = getWritableDatabase();
    }

    public static LogDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (LogDatabase.class) {
                if (instance == null) {
                    // Holding the application context keeps the singleton from pinning the first
                    // caller's Activity.
                    instance = new LogDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE monitor_log (_id INTEGER PRIMARY KEY AUTOINCREMENT, aid INTEGER, "
                + "log_type TEXT, device_id TEXT, data TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public int queryCount(String appId) {
        Cursor cursor = null;
        try {
            // appId is bound as text; the aid column's INTEGER affinity makes numeric text compare
            // equal to the stored integer.
            cursor = db.rawQuery("SELECT COUNT(*) FROM monitor_log WHERE aid = ?", new String[]{appId});
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            closeCursor(cursor);
        }
    }

    public synchronized void updateCount(String appId, int delta) {
        Integer count = countCache.get(appId);
        if (count != null) {
            // Only counts already cached are adjusted, clamped at zero: cached 3 with delta -5
            // stores 0.
            countCache.put(appId, Math.max(0, count + delta));
        }
    }

    public void insert(String appId, List<MessageFormatter.LogEntry> logs) {
        int inserted = 0;
        db.beginTransaction();
        try {
            for (MessageFormatter.LogEntry log : logs) {
                ContentValues values = new ContentValues();
                values.put("aid", appId);
                values.put("log_type", log.logType);
                values.put("device_id", log.deviceId);
                values.put("data", log.data);
                values.put("time", log.time);
                // insert returns -1 for a row that failed; it is left out of the count but does
                // not abort the rest of the batch.
                if (db.insert("monitor_log", null, values) != -1) {
                    inserted++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Runs after the transaction ends; a thrown exception skips it, so a rolled-back batch
        // never raises the cache. Example: 4 logs with one returning -1 add 3.
        updateCount(appId, inserted);
    }
}
