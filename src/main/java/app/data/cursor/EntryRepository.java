/*
 * Builds a lazily cached CityDatabase for one named database and turns query cursors into two
 * kinds of city model lists. getService opens a DatabaseHelper at version 2 with the stored
 * context and name. It combines that helper's request handler with the shared settings, registry
 * and default key from PageServiceConfig and DefaultProvider, and keeps the result in service.
 * readEntries and readCities each walk a cursor to its end and map every remaining row to one new
 * object.
 */
package app.data.cursor;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import framework.core.common.registry.Registry;
import framework.core.common.registry.ServiceKey;

import support.text.StringDecoder;
import shared.request.core.RequestHandler;

import app.storage.core.PageServiceConfig;
import app.storage.core.CityDatabase;
import framework.core.common.provider.DefaultProvider;
import app.main.base.module.data.model.City;
import app.main.base.module.data.db.DatabaseHelper;
import support.text.TextDecoder;

public class EntryRepository {
    static {
        // The decoded value is discarded
        StringDecoder.decode(new byte[]{}, 34);
    }

    public String name;

    public CityDatabase service;

    public Context context;

    /**
     * An empty or null name leaves the field null, so the helper is later opened with a null name.
     */
    public EntryRepository(Context context, String name) {
        this.context = context;
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
        }
    }

    /**
     * Once built, the same instance is returned every time, so the context and name present at the
     * first call decide which database it uses.
     */
    public final CityDatabase getService() {
        if (this.service != null) {
            return this.service;
        } else {
            PageServiceConfig.Settings defaults = PageServiceConfig.defaults;
            Registry<Object, Object> registry = PageServiceConfig.registry;
            RequestHandler handler = new DatabaseHelper(context, name, 2).handler;
            ServiceKey key = DefaultProvider.defaultKey;
            return this.service = new CityDatabase(handler, defaults, key, registry);
        }
    }

    public final List<City> readEntries(Cursor c) {
        // Rows are taken from the cursor's current position onward, so a cursor that was already
        // moved forward yields fewer entries; the cursor is left open.
        List<City> entries = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            String agentId = c.getString(c.getColumnIndex(TextDecoder.decode(new byte[]{}, 215)));
            String siteId = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 242)));
            String sourceId = c.getString(c.getColumnIndex(TextDecoder.decode(new byte[]{}, 166)));
            String siteKey = c.getString(c.getColumnIndex(TextDecoder.decode(new byte[]{}, 8)));
            String name = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 49)));
            String country = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 137)));
            String countryKey = c.getString(c.getColumnIndex(TextDecoder.decode(new byte[]{}, 79)));
            // Read but not used
            c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 239)));

            City entry = new City();
            entry.agentId = agentId;
            entry.siteId = siteId;
            entry.sourceId = sourceId;
            entry.siteKey = siteKey;
            entry.name = name;
            entry.country = country;
            // Calling equals on the decoded constant makes a null country key give false instead
            // of throwing.
            entry.shuffable = StringDecoder.decode(new byte[]{}, 69).equals(countryKey);
            entries.add(entry);
        }

        return entries;
    }

    public List<vendor.citypicker.library.picker.core.model.City> readCities(Cursor cursor) {
        List<vendor.citypicker.library.picker.core.model.City> cities = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            cities.add(new vendor.citypicker.library.picker.core.model.City(text(cursor, "name"), text(cursor, "code"),
                    text(cursor, "alias"), text(cursor, "full_name"), text(cursor, "first_letter")));
        }
        return cities;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column gives an index of -1, which becomes a null field instead of being
        // passed to getString.
        return index < 0 ? null : cursor.getString(index);
    }
}
