/*
 * Opens a SQLite database of the given name and version with the default cursor factory. It also
 * owns a request handler made over this helper.
 */
package app.main.base.module.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import shared.request.core.RequestHandler;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Created with this helper as its argument as soon as the helper is constructed.
     */
    public final RequestHandler handler = new RequestHandler(this);

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
