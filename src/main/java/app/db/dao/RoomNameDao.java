/*
 * Implements PhraseStore by running read-only SQL against the Room database passed to the
 * constructor and turning cursor rows into results. Every method follows the same order: acquire a
 * pooled RoomSQLiteQuery sized to its argument count, bind arguments at 1-based positions, assert
 * that no suspending transaction is active, run the query, map the rows, and then close the cursor
 * and release the statement in a finally block. Methods returning lists collect column 0 of every
 * row as strings. Methods returning a Phrase map only the first row, using column indexes looked
 * up by name, or return null when there are no rows. The only shared state is the database field.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.phrase.model.Phrase;
import app.util.text.codec.bytes.ByteStringDecoder;
import support.text.StringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * SQL text and column names are kept encoded and decoded on each call.
 * Every method starts by decoding one string whose value is not used.
 */
public final class RoomNameDao implements PhraseStore {
    /**
     * The Room database every query runs against. It is set once by the constructor and read by
     * each method, with no null check before use.
     */
    public final RoomDatabase database;

    /**
     * Keeps the given database without opening or validating it, so any problem with it surfaces
     * only when a method first runs a query.
     */
    public RoomNameDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns column 0 of every row the query yields for query and limit, in cursor order. An
     * empty result gives an empty list, and SQL NULL values become null elements.
     */
    @Override
    public List<String> searchPhrases(String query, int limit) {
        StringDecoder.decode(new byte[]{}, 233);
        // acquire takes a statement from Room's pool, or creates one, declaring 2 bindable
        // arguments. It must be handed back with release, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 110), 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        // limit is widened from int to long for binding. Position 2 matches the second placeholder
        // in the SQL text, so the bind positions and the placeholder order have to stay in step.
        _statement.bindLong(_argIndex, limit);
        // Room throws here if the thread is inside a suspending transaction, so these blocking
        // methods must not be called from one.
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal, so the cursor stays backed by the database until it is closed.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Presizing with getCount avoids regrowth while rows are added. For 3 rows, the list
            // starts with capacity 3.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                // Checked before getString so that a SQL NULL becomes an explicit null element
                // rather than depending on the cursor's conversion.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Both steps run even if
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds pattern at position 1 and category at position 2. Reads at most the first row and
     * returns it as a Phrase, or returns null when the query yields nothing; any later rows are
     * ignored.
     */
    @Override
    public Phrase fetchByWord(String pattern, String category) {
        StringDecoder.decode(new byte[]{}, 87);
        // The SQL text is decoded again on each call, so nothing is cached between calls. The 2
        // tells the pool how many arguments the statement holds.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 46), 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, pattern);
        _argIndex = 2;
        _statement.bindString(_argIndex, category);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up by name on the result cursor, so the SQL's column order
            // does not matter. Room's CursorUtil returns -1 for a name the cursor lacks.
            int _columnId = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 248));
            int _columnWord = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 243));
            int _columnPronunciation = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 224));
            int _columnMeaning = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 204));
            int _columnCategory = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 23));
            int _columnNote = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 41));
            int _columnSource = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 151));
            Phrase _result = null;
            if (_cursor.moveToFirst()) {
                String _tmpWord;
                String _tmpPronunciation;
                String _tmpMeaning;
                String _tmpCategory;
                String _tmpSource;
                String _tmpNote;
                // Unlike the text columns, id is read with getLong and has no null check.
                long _tmpId = _cursor.getLong(_columnId);
                if (_cursor.isNull(_columnWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_columnWord);
                }
                if (_cursor.isNull(_columnPronunciation)) {
                    _tmpPronunciation = null;
                } else {
                    _tmpPronunciation = _cursor.getString(_columnPronunciation);
                }
                if (_cursor.isNull(_columnMeaning)) {
                    _tmpMeaning = null;
                } else {
                    _tmpMeaning = _cursor.getString(_columnMeaning);
                }
                if (_cursor.isNull(_columnCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_columnCategory);
                }
                // The value found under the _columnNote lookup is held in _tmpSource, and the
                // value under _columnSource is held in _tmpNote. The constructor below receives
                // them in that order.
                if (_cursor.isNull(_columnNote)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_columnNote);
                }
                if (_cursor.isNull(_columnSource)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_columnSource);
                }
                // Arguments are passed by position: id, word, pronunciation, meaning, category,
                // then _tmpSource and _tmpNote. Changing the column mapping or the Phrase fields
                // means updating this call in every fetch method.
                _result = new Phrase(_tmpId, _tmpWord, _tmpPronunciation, _tmpMeaning, _tmpCategory, _tmpSource, _tmpNote);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Follows the same steps as fetchByWord, with its own SQL text and column-name strings. It
     * binds pattern at position 1 and category at position 2.
     */
    @Override
    public Phrase fetchByPhrase(String pattern, String category) {
        ByteStringDecoder.decode(new byte[]{}, 55);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 137), 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, pattern);
        _argIndex = 2;
        _statement.bindString(_argIndex, category);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _columnId = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 46));
            int _columnWord = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 244));
            int _columnPronunciation = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 5));
            int _columnMeaning = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 168));
            int _columnCategory = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 31));
            int _columnNote = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 184));
            int _columnSource = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 46));
            Phrase _result = null;
            // moveToFirst returns false on an empty cursor, which leaves _result null for the
            // caller.
            if (_cursor.moveToFirst()) {
                String _tmpWord;
                String _tmpPronunciation;
                String _tmpMeaning;
                String _tmpCategory;
                String _tmpSource;
                String _tmpNote;
                long _tmpId = _cursor.getLong(_columnId);
                if (_cursor.isNull(_columnWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_columnWord);
                }
                if (_cursor.isNull(_columnPronunciation)) {
                    _tmpPronunciation = null;
                } else {
                    _tmpPronunciation = _cursor.getString(_columnPronunciation);
                }
                if (_cursor.isNull(_columnMeaning)) {
                    _tmpMeaning = null;
                } else {
                    _tmpMeaning = _cursor.getString(_columnMeaning);
                }
                if (_cursor.isNull(_columnCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_columnCategory);
                }
                if (_cursor.isNull(_columnNote)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_columnNote);
                }
                if (_cursor.isNull(_columnSource)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_columnSource);
                }
                _result = new Phrase(_tmpId, _tmpWord, _tmpPronunciation, _tmpMeaning, _tmpCategory, _tmpSource, _tmpNote);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds category as text at position 1 and the int named query as a long at position 2.
     * Returns column 0 of every row as a list, with NULLs kept as null elements.
     */
    @Override
    public List<String> searchExamples(String category, int query) {
        ByteStringDecoder.decode(new byte[]{}, 90);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 12), 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, category);
        _argIndex = 2;
        // For query = 5, the statement receives 5L at position 2.
        _statement.bindLong(_argIndex, query);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * A further single-Phrase lookup with the same pattern and category binding and first-row
     * mapping as fetchByWord. Only the SQL and column-name strings it decodes differ.
     */
    @Override
    public Phrase fetchByTag(String pattern, String category) {
        ByteStringDecoder.decode(new byte[]{}, 223);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 7), 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, pattern);
        _argIndex = 2;
        _statement.bindString(_argIndex, category);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _columnId = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 87));
            int _columnWord = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 52));
            int _columnPronunciation = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 19));
            int _columnMeaning = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 60));
            int _columnCategory = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 226));
            int _columnNote = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 206));
            int _columnSource = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 182));
            Phrase _result = null;
            if (_cursor.moveToFirst()) {
                String _tmpWord;
                String _tmpPronunciation;
                String _tmpMeaning;
                String _tmpCategory;
                String _tmpSource;
                String _tmpNote;
                long _tmpId = _cursor.getLong(_columnId);
                if (_cursor.isNull(_columnWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_columnWord);
                }
                if (_cursor.isNull(_columnPronunciation)) {
                    _tmpPronunciation = null;
                } else {
                    _tmpPronunciation = _cursor.getString(_columnPronunciation);
                }
                if (_cursor.isNull(_columnMeaning)) {
                    _tmpMeaning = null;
                } else {
                    _tmpMeaning = _cursor.getString(_columnMeaning);
                }
                if (_cursor.isNull(_columnCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_columnCategory);
                }
                if (_cursor.isNull(_columnNote)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_columnNote);
                }
                if (_cursor.isNull(_columnSource)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_columnSource);
                }
                _result = new Phrase(_tmpId, _tmpWord, _tmpPronunciation, _tmpMeaning, _tmpCategory, _tmpSource, _tmpNote);
            }
            // Returns null when nothing matched, so callers must handle that case.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a query with no arguments and returns its first row as a Phrase, or null if the query
     * yields no rows.
     */
    @Override
    public Phrase loadDefault() {
        StringDecoder.decode(new byte[]{}, 74);
        // Zero bind arguments are declared, so no bind calls come before the query runs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 43), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _columnId = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 79));
            int _columnWord = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 77));
            int _columnPronunciation = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 154));
            int _columnMeaning = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 110));
            int _columnCategory = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 227));
            int _columnNote = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 221));
            int _columnSource = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 200));
            Phrase _result = null;
            if (_cursor.moveToFirst()) {
                String _tmpWord;
                String _tmpPronunciation;
                String _tmpMeaning;
                String _tmpCategory;
                String _tmpSource;
                String _tmpNote;
                long _tmpId = _cursor.getLong(_columnId);
                if (_cursor.isNull(_columnWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_columnWord);
                }
                if (_cursor.isNull(_columnPronunciation)) {
                    _tmpPronunciation = null;
                } else {
                    _tmpPronunciation = _cursor.getString(_columnPronunciation);
                }
                if (_cursor.isNull(_columnMeaning)) {
                    _tmpMeaning = null;
                } else {
                    _tmpMeaning = _cursor.getString(_columnMeaning);
                }
                if (_cursor.isNull(_columnCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_columnCategory);
                }
                if (_cursor.isNull(_columnNote)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_columnNote);
                }
                if (_cursor.isNull(_columnSource)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_columnSource);
                }
                _result = new Phrase(_tmpId, _tmpWord, _tmpPronunciation, _tmpMeaning, _tmpCategory, _tmpSource, _tmpNote);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same shape as searchExamples: category is bound at position 1, the int query at position 2
     * as a long, and column 0 of each row is collected in cursor order.
     */
    @Override
    public List<String> searchMeanings(String category, int query) {
        ByteStringDecoder.decode(new byte[]{}, 115);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 87), 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, category);
        _argIndex = 2;
        _statement.bindLong(_argIndex, query);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            // moveToNext starts from before the first row, so an empty cursor skips the loop and
            // an empty list is returned.
            while (_cursor.moveToNext()) {
                String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Single-Phrase lookup that binds pattern and then category. Like the other fetch methods, it
     * decodes seven column names on each call before reading the first row.
     */
    @Override
    public Phrase fetchBySource(String pattern, String category) {
        ByteStringDecoder.decode(new byte[]{}, 181);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 101), 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, pattern);
        _argIndex = 2;
        _statement.bindString(_argIndex, category);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _columnId = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 59));
            int _columnWord = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 73));
            int _columnPronunciation = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 22));
            int _columnMeaning = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 95));
            int _columnCategory = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 210));
            int _columnNote = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 167));
            int _columnSource = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 79));
            Phrase _result = null;
            if (_cursor.moveToFirst()) {
                String _tmpWord;
                String _tmpPronunciation;
                String _tmpMeaning;
                String _tmpCategory;
                String _tmpSource;
                String _tmpNote;
                long _tmpId = _cursor.getLong(_columnId);
                if (_cursor.isNull(_columnWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_columnWord);
                }
                if (_cursor.isNull(_columnPronunciation)) {
                    _tmpPronunciation = null;
                } else {
                    _tmpPronunciation = _cursor.getString(_columnPronunciation);
                }
                if (_cursor.isNull(_columnMeaning)) {
                    _tmpMeaning = null;
                } else {
                    _tmpMeaning = _cursor.getString(_columnMeaning);
                }
                if (_cursor.isNull(_columnCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_columnCategory);
                }
                if (_cursor.isNull(_columnNote)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_columnNote);
                }
                if (_cursor.isNull(_columnSource)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_columnSource);
                }
                _result = new Phrase(_tmpId, _tmpWord, _tmpPronunciation, _tmpMeaning, _tmpCategory, _tmpSource, _tmpNote);
            }
            return _result;
        } finally {
            // This cleanup runs whether or not the Phrase constructor or a getter throws, so the
            // pooled statement is returned even when mapping fails.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds query as text at position 1 and limit as a long at position 2, then returns column 0
     * of each row. The list follows cursor order, so any sorting or capping comes from the SQL
     * text.
     */
    @Override
    public List<String> searchNotes(String query, int limit) {
        StringDecoder.decode(new byte[]{}, 121);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 250), 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // After release, the pooled statement may be handed out by another acquire call, so
            // nothing here may touch it afterwards.
            _statement.release();
        }
    }
}
