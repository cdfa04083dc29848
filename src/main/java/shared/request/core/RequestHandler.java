/*
 * Wraps an SQLiteOpenHelper. getDatabase asks the helper for a writable database on each call, and
 * that call may create or upgrade the file.
 */
package shared.request.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RequestHandler {
    private final SQLiteOpenHelper helper;

    public RequestHandler(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}
