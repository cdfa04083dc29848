/*
 * Loads cache entries from the Room database for a list of ids, using one query. The SQL text is
 * built from a decoded prefix, one bound placeholder per id and a decoded suffix, and then runs
 * through a pooled RoomSQLiteQuery. Each cursor row is read by column name into a CacheEntry, with
 * SQL NULLs kept as Java nulls. The cursor and the statement are freed whether reading succeeds or
 * throws.
 */
package app.cache.entry.loader;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.cache.entry.model.CacheEntry;
import app.util.sql.codec.QueryDecoder;
import support.text.StringDecoder;
import oO0OOo0O.OoOOO00.oOooOoO;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class PageDaoImpl implements EntryLoader {
    /**
     * The database the query runs against; the constructor supplies it once and each load call
     * reads it.
     */
    public final RoomDatabase __db;

    public PageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns one CacheEntry per row the query yields, in cursor order, not one per id.
     */
    @Override
    public List<CacheEntry> load(List<String> ids) {
        final StringBuilder _sb = new StringBuilder();
        _sb.append(oOooOoO.decode(new byte[] {}, 204));
        // This size sets both the placeholder count and the argument count, so the two always
        // agree. For three ids the SQL gets three placeholders and the statement gets three
        // arguments, bound at 1, 2 and 3. An empty list adds no placeholders and binds nothing.
        final int _inputSize = ids.size();
        // one placeholder per id
        androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
        // Produces the final SQL string from the builder after the placeholders, so the
        // placeholders sit inside the finished query.
        final String _sql = QueryDecoder.appendDecoded(new byte[] {30}, 55, _sb);
        final int _argCount = 0 + _inputSize;
        // acquire takes a statement sized for _argCount arguments from Room's shared pool; release
        // in the finally block hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite argument indexes start at 1, so the first id binds to index 1.
        int _argIndex = 1;
        for (String _item : ids) {
            // A null id is bound as SQL NULL instead of being passed to bindString.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Room checks that this call is not made from inside a suspending transaction before it
        // queries.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means no cancellation signal
        // is used.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Each column is looked up by its decoded name once, before the row loop. A missing
            // column throws IllegalArgumentException instead of reading a wrong index.
            final int _cursorIndexOfLong1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 84));
            final int _cursorIndexOfText1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 141));
            final int _cursorIndexOfText2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 143));
            final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, oOooOoO.decode(new byte[] {}, 17));
            final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, oOooOoO.decode(new byte[] {}, 4));
            final int _cursorIndexOfText3 = CursorUtil.getColumnIndexOrThrow(_cursor, oOooOoO.decode(new byte[] {}, 113));
            final int _cursorIndexOfText4 = CursorUtil.getColumnIndexOrThrow(_cursor, oOooOoO.decode(new byte[] {}, 58));
            final int _cursorIndexOfText5 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 213));
            final int _cursorIndexOfInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 61));
            final int _cursorIndexOfText6 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 237));
            // Sizing the list from getCount means it does not need to grow while rows are added.
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CacheEntry _item_1;
                final Long _tmpLong1;
                // Every column is null-checked first, so an SQL NULL becomes a Java null instead
                // of the default value getLong or getInt would return.
                if (_cursor.isNull(_cursorIndexOfLong1)) {
                    _tmpLong1 = null;
                } else {
                    _tmpLong1 = _cursor.getLong(_cursorIndexOfLong1);
                }
                final String _tmpText1;
                if (_cursor.isNull(_cursorIndexOfText1)) {
                    _tmpText1 = null;
                } else {
                    _tmpText1 = _cursor.getString(_cursorIndexOfText1);
                }
                final String _tmpText2;
                if (_cursor.isNull(_cursorIndexOfText2)) {
                    _tmpText2 = null;
                } else {
                    _tmpText2 = _cursor.getString(_cursorIndexOfText2);
                }
                final Integer _tmpInt1;
                if (_cursor.isNull(_cursorIndexOfInt1)) {
                    _tmpInt1 = null;
                } else {
                    _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
                }
                final Integer _tmpInt2;
                if (_cursor.isNull(_cursorIndexOfInt2)) {
                    _tmpInt2 = null;
                } else {
                    _tmpInt2 = _cursor.getInt(_cursorIndexOfInt2);
                }
                final String _tmpText3;
                if (_cursor.isNull(_cursorIndexOfText3)) {
                    _tmpText3 = null;
                } else {
                    _tmpText3 = _cursor.getString(_cursorIndexOfText3);
                }
                final String _tmpText4;
                if (_cursor.isNull(_cursorIndexOfText4)) {
                    _tmpText4 = null;
                } else {
                    _tmpText4 = _cursor.getString(_cursorIndexOfText4);
                }
                final String _tmpText5;
                if (_cursor.isNull(_cursorIndexOfText5)) {
                    _tmpText5 = null;
                } else {
                    _tmpText5 = _cursor.getString(_cursorIndexOfText5);
                }
                final Integer _tmpInt3;
                if (_cursor.isNull(_cursorIndexOfInt3)) {
                    _tmpInt3 = null;
                } else {
                    _tmpInt3 = _cursor.getInt(_cursorIndexOfInt3);
                }
                final String _tmpText6;
                if (_cursor.isNull(_cursorIndexOfText6)) {
                    _tmpText6 = null;
                } else {
                    _tmpText6 = _cursor.getString(_cursorIndexOfText6);
                }
                // The argument order must match the CacheEntry constructor: a long, two texts, two
                // ints, three texts, an int and a text.
                _item_1 = new CacheEntry(_tmpLong1,_tmpText1,_tmpText2,_tmpInt1,_tmpInt2,_tmpText3,_tmpText4,_tmpText5,_tmpInt3,_tmpText6);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }
}
