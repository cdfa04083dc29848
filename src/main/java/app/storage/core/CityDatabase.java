/*
 * Runs SQL through the database that RequestHandler supplies, fetched anew on each call.
 */
package app.storage.core;

import android.content.ContentValues;
import android.database.Cursor;

import framework.core.common.registry.Registry;
import framework.core.common.registry.ServiceKey;
import shared.request.core.RequestHandler;

public class CityDatabase {
    private final RequestHandler handler;

    public CityDatabase(RequestHandler handler, PageServiceConfig.Settings settings, ServiceKey key,
            Registry<Object, Object> registry) {
        this.handler = handler;
    }

    /**
     * Each ? in sql takes the next arg in order.
     */
    public Cursor query(String sql, String... args) {
        return handler.getDatabase().rawQuery(sql, args);
    }

    /**
     * conflict is an SQLiteDatabase CONFLICT_ constant; returns the number of rows changed.
     */
    public int update(String table, int conflict, ContentValues values, String where, String... args) {
        return handler.getDatabase().updateWithOnConflict(table, values, where, args, conflict);
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long insert(String table, int conflict, ContentValues values) {
        return handler.getDatabase().insertWithOnConflict(table, null, values, conflict);
    }
}
