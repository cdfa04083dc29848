package vendor.storage.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The picker's SQLite database: queries and writes take their values as parameters. */
public class SqlDatabase {
    private final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(String sql, String... args) {
        return db.rawQuery(sql, args);
    }

    public int update(String table, int conflict, ContentValues values, String where, String... args) {
        return db.updateWithOnConflict(table, values, where, args, conflict);
    }

    public long insert(String table, int conflict, ContentValues values) {
        return db.insertWithOnConflict(table, null, values, conflict);
    }
}
