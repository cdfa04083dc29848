/*
 * Reads and writes MessageInfo rows through Room, with all SQL text supplied by StringDecoder or
 * ByteStringDecoder calls. Two adapters copy an entity's eleven fields into prepared statements,
 * one for inserts and one for updates, and a shared statement takes two integer bounds for
 * deleteRange. Each query method binds its arguments into a pooled RoomSQLiteQuery, finds column
 * positions by name, and maps each cursor row into a new MessageInfo. The three write methods
 * refuse the main thread and run inside a transaction, and each query method closes its cursor and
 * releases its statement in a finally block.
 */
package app.db.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.DBUtil;
import support.text.StringDecoder;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.message.model.MessageInfo;
import app.util.text.codec.bytes.ByteStringDecoder;
import androidx.room.util.CursorUtil;

/**
 * Implements EntityDao by holding one database handle and three reusable statement holders, all
 * built once in the constructor. Every method on this class runs synchronously on the calling
 * thread.
 */
public final class PageDaoImpl implements EntityDao {
    /**
     * The Room database that every method queries and that owns the transactions for insertAll,
     * updateAll and deleteRange.
     */
    public final RoomDatabase database;
    /**
     * Writes one MessageInfo per execution of its statement and is used only by insertAll.
     */
    public final EntityInsertionAdapter<MessageInfo> insertionAdapter;
    /**
     * Used only by updateAll, where each entity runs the statement once and the changed-row counts
     * are summed.
     */
    public final EntityDeletionOrUpdateAdapter<MessageInfo> updateAdapter;
    /**
     * Holds the two-parameter statement behind deleteRange. SharedSQLiteStatement reuses one
     * compiled statement while no other caller holds it.
     */
    public final SharedSQLiteStatement updateStatement;

    /**
     * Builds the adapters and the shared statement but compiles no SQL. Room calls each
     * createQuery only when that statement is first acquired, so a bad query string only fails at
     * the first write that uses it.
     */
    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MessageInfo>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final MessageInfo entity) {
                // Placeholders 1 to 11 follow MessageInfo's getter order, which the query text
                // from createQuery must match. The read methods depend on the same column set, so
                // adding a field means changing both sides.
                statement.bindLong(1, entity.getMid());
                // Each nullable string field is bound as SQL NULL rather than passed to
                // bindString, which does not accept null. For example, an entity with a null head
                // gets bindNull(2).
                if (entity.getHead() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHead());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessage());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getType());
                }
                if (entity.getSessionId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSessionId());
                }
                // The last five values are bound as longs, so int getters are widened without
                // loss.
                statement.bindLong(7, entity.getReadState());
                statement.bindLong(8, entity.getMsgTime());
                statement.bindLong(9, entity.getNotifyState());
                statement.bindLong(10, entity.getMinMsgTime());
                statement.bindLong(11, entity.getMaxMsgTime());
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[0], 210);
            }
        };
        // Binds the same eleven values at the same positions as the insert adapter, then binds the
        // mid a second time at placeholder 12.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MessageInfo>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final MessageInfo entity) {
                statement.bindLong(1, entity.getMid());
                if (entity.getHead() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHead());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessage());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getType());
                }
                if (entity.getSessionId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSessionId());
                }
                statement.bindLong(7, entity.getReadState());
                statement.bindLong(8, entity.getMsgTime());
                statement.bindLong(9, entity.getNotifyState());
                statement.bindLong(10, entity.getMinMsgTime());
                statement.bindLong(11, entity.getMaxMsgTime());
                // Placeholder 12 takes the same getMid value as placeholder 1, so this statement's
                // twelfth parameter always equals its first.
                statement.bindLong(12, entity.getMid());
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[0], 144);
            }
        };
        // Reused by deleteRange. Its query text must take exactly two parameters, and deleteRange
        // binds endAt to the first and startAt to the second.
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                ByteStringDecoder.decode(new byte[0], 158);
                return ByteStringDecoder.decode(new byte[0], 120);
            }
        };
    }

    /**
     * Returns every row the query matches for the given name, in cursor order. An empty result
     * gives an empty list, never null.
     */
    @Override
    public List<MessageInfo> findByName(String name) {
        StringDecoder.decode(new byte[0], 73);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[0], 39), 1);
        // A null name is bound as SQL NULL. In SQL a comparison with NULL is never true, so
        // whether a null name matches anything depends on the query text.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        // Room's check that this blocking call is not made while a coroutine-style transaction is
        // suspended on this thread.
        this.database.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal. The false argument means the cursor is not
        // copied into memory first.
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name rather than position, so their order in the SELECT
            // does not matter. If a column is missing, getColumnIndexOrThrow throws before any row
            // is read.
            int midIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 170));
            int headIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 132));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 199));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 169));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 84));
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 205));
            int readStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 246));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 96));
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 101));
            int minMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 178));
            int maxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 252));
            // The list is sized to the row count up front, so it does not grow while rows are
            // copied.
            ArrayList<MessageInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // String columns become null when the cell is SQL NULL. The eighth constructor
                // argument is read with getLong and the other numeric columns with getInt, so it
                // must stay a long-typed parameter of MessageInfo.
                arrayList.add(new MessageInfo(cursor.getInt(midIndex), cursor.isNull(headIndex) ? null : cursor.getString(headIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex), cursor.getInt(readStateIndex), cursor.getLong(timestampIndex), cursor.getInt(msgTimeIndex), cursor.getInt(minMsgTimeIndex), cursor.getInt(maxMsgTimeIndex)));
            }
            return arrayList;
        } finally {
            // Closing the cursor first and then releasing the query returns the RoomSQLiteQuery to
            // Room's shared pool. The query object must not be used after this point.
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like findByName with its own query text, binding the tag, or SQL NULL if it is null,
     * as the single parameter.
     */
    @Override
    public List<MessageInfo> findByTag(String tag) {
        ByteStringDecoder.decode(new byte[0], 175);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[0], 247), 1);
        if (tag == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, tag);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int midIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 200));
            int headIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 148));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 131));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 56));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 96));
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 215));
            int readStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 19));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 95));
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 196));
            int minMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 93));
            int maxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 195));
            ArrayList<MessageInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new MessageInfo(cursor.getInt(midIndex), cursor.isNull(headIndex) ? null : cursor.getString(headIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex), cursor.getInt(readStateIndex), cursor.getLong(timestampIndex), cursor.getInt(msgTimeIndex), cursor.getInt(minMsgTimeIndex), cursor.getInt(maxMsgTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row of a parameterless query, or null when the query yields no rows. Any
     * further rows are ignored.
     */
    @Override
    public MessageInfo getFirst() {
        ByteStringDecoder.decode(new byte[0], 124);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[0], 242), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int midIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 29));
            int headIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 120));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 224));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 35));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 5));
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 42));
            int readStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 85));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 129));
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 118));
            int minMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 199));
            int maxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 64));
            MessageInfo it = null;
            // moveToFirst returns false on an empty cursor, which leaves the result null instead
            // of throwing.
            if (cursor.moveToFirst()) {
                it = new MessageInfo(cursor.getInt(midIndex), cursor.isNull(headIndex) ? null : cursor.getString(headIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex), cursor.getInt(readStateIndex), cursor.getLong(timestampIndex), cursor.getInt(msgTimeIndex), cursor.getInt(minMsgTimeIndex), cursor.getInt(maxMsgTimeIndex));
            }
            return it;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like findByName but with a two-parameter query, where the second parameter is the
     * offset.
     */
    @Override
    public List<MessageInfo> findByNamePaged(String name, int offset) {
        ByteStringDecoder.decode(new byte[0], 12);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[0], 168), 2);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        // The int offset is widened to long for bindLong. Negative values pass through unchanged,
        // and what they do depends on the query text.
        long _tmp = offset;
        _statement.bindLong(2, _tmp);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int midIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 170));
            int headIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 27));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 32));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 189));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 108));
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 246));
            int readStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 156));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 133));
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 21));
            int minMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 97));
            int maxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 7));
            ArrayList<MessageInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new MessageInfo(cursor.getInt(midIndex), cursor.isNull(headIndex) ? null : cursor.getString(headIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex), cursor.getInt(readStateIndex), cursor.getLong(timestampIndex), cursor.getInt(msgTimeIndex), cursor.getInt(minMsgTimeIndex), cursor.getInt(maxMsgTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts every given entity in one transaction. If any insert throws, none of them are
     * committed.
     */
    @Override
    public void insertAll(MessageInfo... mrgs) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // Begins the transaction after the thread checks, so a call on the main thread fails
        // before any write.
        this.database.beginTransaction();
        try {
            // The adapter runs its insert statement once per array element. An empty array runs
            // none and commits an empty transaction.
            this.insertionAdapter.insert(mrgs);
            // Marking success last means an exception from any insert skips this line, and
            // endTransaction then rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns rows from a three-parameter query. The parameters are bound in a different order
     * from the method's arguments, so the query text must expect startAt first.
     */
    @Override
    public List<MessageInfo> findRange(String name, int startAt, int endAt) {
        StringDecoder.decode(new byte[0], 187);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[0], 199), 3);
        // Binding order: startAt to 1, name to 2 (SQL NULL if null), endAt to 3. For example,
        // findRange("a", 5, 9) binds 5, "a", 9.
        long _tmp = startAt;
        _statement.bindLong(1, _tmp);
        if (name == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, name);
        }
        long _tmp2 = endAt;
        _statement.bindLong(3, _tmp2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int midIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 159));
            int headIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 67));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 134));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 133));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 255));
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 76));
            int readStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 154));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 56));
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 86));
            int minMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 46));
            int maxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 146));
            ArrayList<MessageInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new MessageInfo(cursor.getInt(midIndex), cursor.isNull(headIndex) ? null : cursor.getString(headIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex), cursor.getInt(readStateIndex), cursor.getLong(timestampIndex), cursor.getInt(msgTimeIndex), cursor.getInt(minMsgTimeIndex), cursor.getInt(maxMsgTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds range as the query's single parameter and maps rows exactly like findByName.
     */
    @Override
    public List<MessageInfo> findFirstN(int range) {
        ByteStringDecoder.decode(new byte[0], 217);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[0], 205), 1);
        long _tmp = range;
        _statement.bindLong(1, _tmp);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int midIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 247));
            int headIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 207));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 157));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 42));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 40));
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 180));
            int readStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 139));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 13));
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 113));
            int minMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[0], 237));
            int maxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[0], 146));
            ArrayList<MessageInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new MessageInfo(cursor.getInt(midIndex), cursor.isNull(headIndex) ? null : cursor.getString(headIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex), cursor.getInt(readStateIndex), cursor.getLong(timestampIndex), cursor.getInt(msgTimeIndex), cursor.getInt(minMsgTimeIndex), cursor.getInt(maxMsgTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Updates every given entity in one transaction and returns the total number of rows the
     * update statement changed. Entities that match no row add zero, so three entities of which
     * two match existing rows return 2.
     */
    @Override
    public int updateAll(MessageInfo... mrgs) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the statement once per entity and adds up each
            // executeUpdateDelete count.
            int result = this.updateAdapter.handleMultiple(mrgs) + 0;
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the shared statement once inside a transaction and returns how many rows it changed, as
     * reported by executeUpdateDelete.
     */
    @Override
    public int deleteRange(int startAt, int endAt) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands back the cached compiled statement if it is free, or a new one if another
        // call holds it, which is why release at the end must always run.
        SupportSQLiteStatement _stmt = this.updateStatement.acquire();
        // Parameters are bound in reverse order: endAt to 1 and startAt to 2. For example,
        // deleteRange(10, 20) binds 20 then 10.
        long _tmp = endAt;
        _stmt.bindLong(1, _tmp);
        long _tmp2 = startAt;
        _stmt.bindLong(2, _tmp2);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the count of changed rows, or zero when nothing matches
            // the bounds.
            int result_res = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return result_res;
        } finally {
            // Ends the transaction before the statement is released, so the statement is still
            // held while the commit or rollback completes.
            this.database.endTransaction();
            // hand the shared statement back only if it is the cached one
            this.updateStatement.release(_stmt);
        }
    }
}
