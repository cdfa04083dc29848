/*
 * Supplies the concrete Room database. It builds the SQLite open helper whose callbacks run
 * decoded SQL to set up or tear down the schema, compare three tables against an expected layout,
 * and attach the invalidation tracker when the database opens. Room's RoomOpenHelper drives these
 * callbacks, running the setup or validation paths before onOpen stores the live database. The
 * same object also empties user tables, reports that its DAO-related classes need no type
 * converters, and hands out one lazily built DAO that later calls reuse.
 */
package com.mc.cpyr.rgp.model.source.local.db;

import android.content.Context;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.db.dao2.AppComponent;
import app.db.dao2.DatabaseProvider;
import app.db.dao2.EntityDao;
import app.db.dao2.PageDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import support.text.StringDecoder;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO. It is volatile so that a value written inside getDao's synchronized block is seen
   * by threads that read it on the unsynchronized fast path.
   */
  public volatile EntityDao dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 is given to the delegate. RoomOpenHelper compares it, and the two trailing
    // hash strings passed after the delegate, with what the database stores to choose between
    // creating, migrating or validating.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a brand-new database. The five decoded statements execute in this order, and an
        // exception from any one stops the ones after it.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 127));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 239));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 78));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 224));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 108));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room takes this path when it recreates the schema destructively. The three decoded
        // statements run before the callback list is checked.
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 104));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 198));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 181));
        // registered callbacks have no work here; each entry must still be non-null
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only checks the registered callbacks: a null entry throws NullPointerException, and
        // non-null callbacks are not invoked here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database field is set first, then the invalidation tracker is initialised on this
        // connection, and only after that are the callbacks' onOpen methods called, so callbacks
        // can rely on both being ready.
        mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the full-text-search sync triggers that Room manages, so migration steps do not
        // fire them while tables change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected first table: eleven columns, all marked NOT NULL. The first column is put with
        // primary-key position 1 and the rest with 0, meaning not part of the key. The Column
        // arguments are name, type, notNull, primary-key position, default value and origin. No
        // foreign keys or indices are expected, and the map's initial capacity matches its eleven
        // entries.
        final HashMap<String, TableInfo.Column> _columnsFirstTable = new HashMap<String, TableInfo.Column>(11);
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 249), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 13), true, 1, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 236), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 192), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 61), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 240), ByteStringDecoder.decode(new byte[]{}, 144), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 142), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 120), ByteStringDecoder.decode(new byte[]{}, 158), true, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, 16), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 124), ByteStringDecoder.decode(new byte[]{}, 122), true, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, 98), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 142), ByteStringDecoder.decode(new byte[]{}, 155), true, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, 65), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 2), ByteStringDecoder.decode(new byte[]{}, 54), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 149), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 193), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 82), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 97), ByteStringDecoder.decode(new byte[]{}, 170), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 39), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 4), ByteStringDecoder.decode(new byte[]{}, 148), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 31), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 127), ByteStringDecoder.decode(new byte[]{}, 77), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstTable = new HashSet<TableInfo.Index>(0);
        // TableInfo.read loads the actual columns, foreign keys and indices from the open
        // database, and equals compares that whole description against the expected one.
        final TableInfo _infoFirstTable = new TableInfo(ByteStringDecoder.decode(new byte[]{}, 91), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
        final TableInfo _existingFirstTable = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 68));
        if (! _infoFirstTable.equals(_existingFirstTable)) {
          // A mismatch makes Room reject the database; the message joins the expected and found
          // descriptions. Checking stops at the first table that differs, so later tables go
          // unchecked.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 229) + _infoFirstTable + ByteStringDecoder.decode(new byte[]{}, 109) + _existingFirstTable);
        }
        // Expected second table: six columns, with the first as primary key. The second through
        // fourth are nullable (notNull false) and the last two are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSecondTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 60), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 205), ByteStringDecoder.decode(new byte[]{}, 167), true, 1, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 183), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 172), false, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 138), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 228), ByteStringDecoder.decode(new byte[]{}, 237), false, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 245), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 200), false, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 169), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 155), ByteStringDecoder.decode(new byte[]{}, 128), true, 0, null, 1));
        _columnsSecondTable.put(ByteStringDecoder.decode(new byte[]{}, 135), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 144), ByteStringDecoder.decode(new byte[]{}, 32), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondTable = new TableInfo(StringDecoder.decode(new byte[]{}, 40), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
        final TableInfo _existingSecondTable = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 123));
        if (! _infoSecondTable.equals(_existingSecondTable)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 155) + _infoSecondTable + ByteStringDecoder.decode(new byte[]{}, 185) + _existingSecondTable);
        }
        // Expected third table: four NOT NULL columns, with the first as the only primary-key
        // column.
        final HashMap<String, TableInfo.Column> _columnsThirdTable = new HashMap<String, TableInfo.Column>(4);
        _columnsThirdTable.put(ByteStringDecoder.decode(new byte[]{}, 21), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 135), ByteStringDecoder.decode(new byte[]{}, 20), true, 1, null, 1));
        _columnsThirdTable.put(ByteStringDecoder.decode(new byte[]{}, 113), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 41), ByteStringDecoder.decode(new byte[]{}, 147), true, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, 79), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 18), StringDecoder.decode(new byte[]{}, 70), true, 0, null, 1));
        _columnsThirdTable.put(ByteStringDecoder.decode(new byte[]{}, 34), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 141), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThirdTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdTable = new TableInfo(StringDecoder.decode(new byte[]{}, 3), _columnsThirdTable, _foreignKeysThirdTable, _indicesThirdTable);
        final TableInfo _existingThirdTable = TableInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 242));
        if (! _infoThirdTable.equals(_existingThirdTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 70) + _infoThirdTable + ByteStringDecoder.decode(new byte[]{}, 70) + _existingThirdTable);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 103), ByteStringDecoder.decode(new byte[]{}, 166));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Fails fast, before any helper is built, when the configuration lacks a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper gets the configured name and the callback built above. noBackupDirectory(false)
    // keeps the file in the regular databases directory rather than the no-backup one.
    final SupportSQLiteOpenHelper.Configuration _sqlHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    // The factory carried by the configuration decides which concrete helper implementation is
    // returned.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqlHelperConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed, because the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final List<String> _tables = new ArrayList<String>();
    // Lists every table, then keeps only user tables. Names starting with sqlite_ belong to
    // SQLite, android_metadata to the Android framework and room_master_table to Room's identity
    // check, so emptying them would break the database.
    final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = ?", new Object[]{"table"});
    try {
      while (_cursor.moveToNext()) {
        final String _name = _cursor.getString(0);
        if (!_name.startsWith("sqlite_") && !_name.equals("android_metadata") && !_name.equals("room_master_table")) {
          _tables.add(_name);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even if reading a row throws.
      _cursor.close();
    }
    try {
      // All deletes share one transaction: unless setTransactionSuccessful is reached,
      // endTransaction rolls every delete back.
      super.beginTransaction();
      for (String _table : _tables) {
        // Backticks inside the name are doubled for quoting, so a table named a`b gives DELETE
        // FROM `a``b`.
        _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the freed pages back to the main file, and VACUUM then
      // shrinks it. SQLite refuses VACUUM inside a transaction, so that step is skipped while the
      // caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are registered. The three decoded names are the tables
    // whose changes observers can be told about.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 188), ByteStringDecoder.decode(new byte[]{}, 7), ByteStringDecoder.decode(new byte[]{}, 65));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each listed class maps to an empty list, which tells Room that none of them needs a type
    // converter instance.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntityDao.class, Collections.emptyList());
    _typeConvertersMap.put(DatabaseProvider.class, Collections.emptyList());
    _typeConvertersMap.put(AppComponent.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EntityDao getDao() {
    // Double-checked locking: the unsynchronized read returns a ready DAO cheaply. The second null
    // check inside the lock stops two threads that both saw null from each building a PageDaoImpl.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new PageDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
