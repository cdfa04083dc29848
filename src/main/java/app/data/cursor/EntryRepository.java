package app.data.cursor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import vendor.citypicker.library.picker.core.model.City;
import vendor.storage.sql.SqlDatabase;

/** Opens the city picker's database by its name and reads its rows as cities. */
public class EntryRepository {
    private final SqlDatabase database;

    public EntryRepository(Context context, String dbName) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        database = new SqlDatabase(helper.getWritableDatabase());
    }

    public SqlDatabase getDatabase() {
        return database;
    }

    public List<City> readCities(Cursor cursor) {
        List<City> cities = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            cities.add(new City(text(cursor, "name"), text(cursor, "code"), text(cursor, "alias"),
                    text(cursor, "full_name"), text(cursor, "first_letter")));
        }
        return cities;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
