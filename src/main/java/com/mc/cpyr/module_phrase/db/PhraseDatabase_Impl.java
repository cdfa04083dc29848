/*
 * Builds the concrete Room database for phrase data. It supplies the SQLite open helper, whose
 * callback creates, drops, validates and opens the schema. It also clears all tables, builds the
 * invalidation tracker and lazily creates a phrase DAO. Room's base class calls createOpenHelper
 * and createInvalidationTracker while initializing, and the open callback later stores the opened
 * database and starts that tracker. Every SQL statement and every table, view, column and index
 * name here is produced at run time by StringDecoder or ByteStringDecoder from a byte array and an
 * integer argument.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.PhraseStore;
import app.db.dao.RoomNameDao;
import app.util.text.codec.bytes.ByteStringDecoder;
import support.text.StringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  // Constant that is read but never used.
  public static final int FLAGS;

  static {
    FLAGS = 0;
  }

  /**
   * Holds the single DAO once phraseDao() has built it; volatile so a thread reading it outside
   * the lock sees a fully constructed object.
   */
  public volatile PhraseStore phraseDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate argument 1 is the schema version Room compares with the stored one to choose
    // between creating, migrating or rebuilding. The two trailing decoded strings are the identity
    // hashes Room checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs the eleven decoded statements in the listed order, so anything a later statement
        // refers to must already exist from an earlier one.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 109));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 200));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 127));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 216));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 185));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 15));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 65));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 205));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 251));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 254));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 48));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs five decoded statements, then notifies each registered callback of the destructive
        // migration.
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 181));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 55));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 216));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 31));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 200));
        int flags = PhraseDatabase_Impl.FLAGS;
        // Guarded for null, so with no callback list nothing is notified.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int flags = PhraseDatabase_Impl.FLAGS;
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int flags = PhraseDatabase_Impl.FLAGS;
        // Sets the base class database field before the tracker is initialized and before user
        // onOpen callbacks run, so both see the opened connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so later writes to observed tables
        // can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Describes the expected table as seven columns keyed by name. Each column has a name,
        // type, not-null flag, primary-key position and no default. Only the first column has key
        // position 1; the rest use 0, and only the last column allows null.
        final HashMap<String, TableInfo.Column> _columnsRoomName = new HashMap<String, TableInfo.Column>(7);
        _columnsRoomName.put(ByteStringDecoder.decode(new byte[]{}, 144), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 194), ByteStringDecoder.decode(new byte[]{}, 124), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomName.put(StringDecoder.decode(new byte[]{}, 138), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 170), ByteStringDecoder.decode(new byte[]{}, 145), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomName.put(ByteStringDecoder.decode(new byte[]{}, 164), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 140), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomName.put(StringDecoder.decode(new byte[]{}, 178), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 214), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomName.put(StringDecoder.decode(new byte[]{}, 235), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 197), ByteStringDecoder.decode(new byte[]{}, 209), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomName.put(StringDecoder.decode(new byte[]{}, 238), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 149), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomName.put(StringDecoder.decode(new byte[]{}, 133), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 161), ByteStringDecoder.decode(new byte[]{}, 132), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so an existing table that has any foreign key fails the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomName = new HashSet<TableInfo.ForeignKey>(0);
        // Four non-unique indices are expected: two are built with empty column lists and two
        // cover a single column each.
        final HashSet<TableInfo.Index> _indicesRoomName = new HashSet<TableInfo.Index>(4);
        _indicesRoomName.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 3), false, Arrays.asList(new String[]{})));
        _indicesRoomName.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 159), false, Arrays.asList(new String[]{StringDecoder.decode(new byte[]{}, 133)})));
        _indicesRoomName.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 188), false, Arrays.asList(new String[]{})));
        _indicesRoomName.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 110), false, Arrays.asList(new String[]{StringDecoder.decode(new byte[]{}, 52)})));
        final TableInfo _infoRoomName = new TableInfo(StringDecoder.decode(new byte[]{}, 166), _columnsRoomName, _foreignKeysRoomName, _indicesRoomName);
        // Reads the live table's columns, foreign keys and indices from SQLite so they can be
        // compared with the expected description.
        final TableInfo _existingRoomName = TableInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 202));
        // A false result makes Room fail the open with this message. It joins a decoded prefix,
        // the expected info, a decoded separator and the found info.
        if (! _infoRoomName.equals(_existingRoomName)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 130) + _infoRoomName + ByteStringDecoder.decode(new byte[]{}, 89) + _existingRoomName);
        }
        // Each of the four views is checked the same way, comparing the expected name and SQL with
        // what ViewInfo.read finds. The first mismatch returns at once, so later views are not
        // checked.
        final ViewInfo _infoAdVM1 = new ViewInfo(StringDecoder.decode(new byte[]{}, 162), ByteStringDecoder.decode(new byte[]{}, 77));
        final ViewInfo _existingAdVM1 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 178));
        if (! _infoAdVM1.equals(_existingAdVM1)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 7) + _infoAdVM1 + ByteStringDecoder.decode(new byte[]{}, 12) + _existingAdVM1);
        }
        final ViewInfo _infoAdVM2 = new ViewInfo(ByteStringDecoder.decode(new byte[]{}, 254), ByteStringDecoder.decode(new byte[]{}, 74));
        final ViewInfo _existingAdVM2 = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 152));
        if (! _infoAdVM2.equals(_existingAdVM2)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 161) + _infoAdVM2 + StringDecoder.decode(new byte[]{}, 112) + _existingAdVM2);
        }
        final ViewInfo _infoAdVM3 = new ViewInfo(ByteStringDecoder.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 132));
        final ViewInfo _existingAdVM3 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 124));
        if (! _infoAdVM3.equals(_existingAdVM3)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 4) + _infoAdVM3 + StringDecoder.decode(new byte[]{}, 177) + _existingAdVM3);
        }
        final ViewInfo _infoAdVM4 = new ViewInfo(StringDecoder.decode(new byte[]{}, 250), ByteStringDecoder.decode(new byte[]{}, 134));
        final ViewInfo _existingAdVM4 = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 107));
        if (! _infoAdVM4.equals(_existingAdVM4)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 124) + _infoAdVM4 + ByteStringDecoder.decode(new byte[]{}, 169) + _existingAdVM4);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, ByteStringDecoder.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 90));
    // Hands the database name and this callback to the factory from the builder configuration,
    // which picks the actual SQLite helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since it deletes every row and may run VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final List<String> _tables = new ArrayList<String>();
    // Lists every table except SQLite's internal ones, Android's metadata table and
    // room_master_table. Keeping room_master_table leaves the identity hash in place so the schema
    // still validates on the next open.
    final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = ?", new Object[]{"table"});
    try {
      while (_cursor.moveToNext()) {
        final String _name = _cursor.getString(0);
        if (!_name.startsWith("sqlite_") && !_name.equals("android_metadata") && !_name.equals("room_master_table")) {
          _tables.add(_name);
        }
      }
    } finally {
      _cursor.close();
    }
    try {
      // All deletes share one transaction, so an exception partway leaves none of the tables
      // emptied.
      super.beginTransaction();
      for (String _table : _tables) {
        // Backticks in a name are doubled, so a`b becomes `a``b` and stays one quoted identifier.
        _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failure. A full WAL checkpoint moves logged pages into the
      // main file, then VACUUM shrinks it, but only when no transaction is open, because SQLite
      // rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records that the phrase DAO needs no type converters, through an empty list.
    _typeConvertersMap.put(PhraseStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each of four views to the one table it reads, so a change to that table also
    // invalidates observers of the view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _tempSet;
    _tempSet = new HashSet<String>(1);
    _tempSet.add(StringDecoder.decode(new byte[]{}, 196));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{}, 219), _tempSet);
    _tempSet = new HashSet<String>(1);
    _tempSet.add(ByteStringDecoder.decode(new byte[]{}, 63));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{}, 48), _tempSet);
    _tempSet = new HashSet<String>(1);
    _tempSet.add(StringDecoder.decode(new byte[]{}, 81));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{}, 145), _tempSet);
    _tempSet = new HashSet<String>(1);
    _tempSet.add(StringDecoder.decode(new byte[]{}, 26));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{}, 200), _tempSet);
    // The empty map means no shadow tables are mapped; the last decoded argument names the tables
    // the tracker watches directly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 82));
  }

  @Override
  public PhraseStore phraseDao() {
    // Fast path without locking once the DAO exists.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both passed the first check still
        // create only one RoomNameDao.
        if(phraseDao == null) {
          phraseDao = new RoomNameDao(this);
        }
        return phraseDao;
      }
    }
  }
}
