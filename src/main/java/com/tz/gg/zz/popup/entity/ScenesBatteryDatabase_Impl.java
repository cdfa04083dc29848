/*
 * Implements the Room database for the scene data. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the schema at version 2, and passes it to the
 * configured SQLite open-helper factory. When the database opens, onOpen stores it in mDatabase
 * and starts the invalidation tracker before notifying callbacks. getSceneDao lazily builds one
 * RecordDao shared through a volatile field. clearAllTables empties every user table in one
 * transaction, then checkpoints and vacuums.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.RoomDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import support.text.StringDecoder;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.cache.model.ItemDao;
import app.cache.model.RecordDao;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    /**
     * Starting index for the loops over mCallbacks.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Volatile so that the double-checked initialization in getSceneDao publishes a fully built
     * RecordDao to other threads.
     */
    public volatile ItemDao scenesDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration appController) {
        // RoomOpenHelper compares the delegate's version 2 with the stored version to choose
        // between onCreate and migration; the two decoded strings passed after the delegate are
        // the identity hashes it checks against room_master_table.
        RoomOpenHelper playqueBinding = new RoomOpenHelper(appController, new RoomOpenHelper.Delegate(2) {
            @Override // vendor.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // Runs three decoded statements in order when a fresh database is created.
                database.execSQL(StringDecoder.decode(new byte[]{}, 145));
                database.execSQL(ByteStringDecoder.decode(new byte[]{}, 217));
                database.execSQL(StringDecoder.decode(new byte[]{}, 169));
            }

            @Override // vendor.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Runs one decoded statement when tables must be dropped for a destructive
                // rebuild.
                database.execSQL(ByteStringDecoder.decode(new byte[]{}, 119));
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.ZERO_INDEX; i < size; i++) {
                        // Each registered callback is only checked for null here; no callback
                        // method is called.
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // vendor.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.ZERO_INDEX; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // vendor.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase database) {
                // The opened database is stored before the tracker is initialized, because the
                // tracker and later queries go through it.
                ScenesBatteryDatabase_Impl.this.mDatabase = database;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.ZERO_INDEX; i < size; i++) {
                        // Callbacks get onOpen only after the invalidation tracker is set up.
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override // vendor.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override // vendor.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Drops Room's FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // vendor.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected schema has three columns: the first is nullable with primary-key
                // position 1, and the other two are NOT NULL and not part of the key; no foreign
                // keys or indices are expected.
                HashMap hashMap = new HashMap(3);
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 0), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 74), false, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 137), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 120), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 25), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 175), ByteStringDecoder.decode(new byte[]{}, 30), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo dbUtil = new TableInfo(StringDecoder.decode(new byte[]{}, 160), hashMap, hashSet, hashSet2);
                // Reads the real table layout from the database, and equals compares name,
                // columns, foreign keys and indices.
                TableInfo read = TableInfo.read(database, ByteStringDecoder.decode(new byte[]{}, 51));
                if (dbUtil.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On mismatch, the message joins the expected and found layouts, and
                // RoomOpenHelper fails the open with it.
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 129) + dbUtil + StringDecoder.decode(new byte[]{}, 19) + read);
            }
        }, StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 107));
        Context context = appController.context;
        String str = appController.name;
        // The open-helper configuration cannot be built without a context, so a null context ends
        // here with an exception.
        if (context != null) {
            return appController.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(playqueBinding).noBackupDirectory(false).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Rejects main-thread calls, since the deletes and VACUUM do blocking I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final List<String> _tables = new ArrayList<String>();
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = ?", new Object[]{"table"});
        try {
            while (_cursor.moveToNext()) {
                final String _name = _cursor.getString(0);
                // Skips SQLite's internal tables, android_metadata and room_master_table, so the
                // stored identity hash survives and the next open still validates.
                if (!_name.startsWith("sqlite_") && !_name.equals("android_metadata") && !_name.equals("room_master_table")) {
                    _tables.add(_name);
                }
            }
        } finally {
            _cursor.close();
        }
        try {
            super.beginTransaction();
            for (String _table : _tables) {
                // Backticks in a name are doubled, so a table named a`b is deleted as `a``b`.
                _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
            }
            // All deletes commit together; if one throws, endTransaction rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, so the write-ahead log is flushed into the main
            // file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller still holds an
            // outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ItemDao is registered as needing no type converters.
        hashMap.put(ItemDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
    public ItemDao getSceneDao() {
        ItemDao scenesDao;
        // Fast path without a lock once the DAO exists; the synchronized block rechecks so that
        // only one RecordDao is ever built.
        if (this.scenesDao != null) {
            return this.scenesDao;
        }
        synchronized (this) {
            if (this.scenesDao == null) {
                this.scenesDao = new RecordDao(this);
            }
            scenesDao = this.scenesDao;
        }
        return scenesDao;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // No shadow-table or view mappings; only the decoded table name is watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringDecoder.decode(new byte[]{}, 105));
    }
}
