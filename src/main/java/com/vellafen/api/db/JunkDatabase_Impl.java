/*
 * Implements the database with one table, cache_entry, at schema version 1. The open helper
 * creates or drops that table and starts invalidation tracking once the file is open. The DAO is
 * created on first request and then reused.
 */
package com.vellafen.api.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.entry.loader.EntryLoader;
import app.cache.entry.loader.PageDaoImpl;

public final class JunkDatabase_Impl extends JunkDatabase {
  private volatile EntryLoader junkDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Passes schema version 1 and the identity hashes to RoomOpenHelper, which uses them when the
    // file is created or opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is nullable and there is no primary key, so identical rows can coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_entry` (`size` INTEGER, `packageName` TEXT, `name` TEXT, `type` INTEGER, `flags` INTEGER, `category` TEXT, `defaultTitle` TEXT, `title` TEXT, `position` INTEGER, `extra` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // cache_entry is the only table, so dropping it clears the whole schema.
        _db.execSQL("DROP TABLE IF EXISTS `cache_entry`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database for the base class before the invalidation tracker is started
        // on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid with no message and without reading the table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "junk", "junk");
    // Names the file from the builder's configuration and wires in the open callback above; the
    // configured factory then builds the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty; cache_entry is the one table
    // whose changes are tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "cache_entry");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction: endTransaction in the finally block commits only if
      // setTransactionSuccessful was reached, and otherwise rolls back.
      super.beginTransaction();
      // Removes every row but keeps the table.
      _db.execSQL("DELETE FROM `cache_entry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // EntryLoader needs no type converters, so its list is empty.
    _typeConvertersMap.put(EntryLoader.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EntryLoader junkDao() {
    // Double-checked creation: the volatile field lets the fast path skip the lock once the DAO
    // exists, and the lock makes two first callers share one PageDaoImpl.
    if (junkDao != null) {
      return junkDao;
    }
    synchronized (this) {
      if (junkDao == null) {
        junkDao = new PageDaoImpl(this);
      }
      return junkDao;
    }
  }
}
