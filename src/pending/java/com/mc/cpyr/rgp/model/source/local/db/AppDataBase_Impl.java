package com.mc.cpyr.rgp.model.source.local.db;

import android.content.Context;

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
import app.data.model.source.store.local.db.dao.EntityDaoImpl;
import vendor.persistence.AppController;
import vendor.persistence.Payload;
import vendor.persistence.PlaqueBinding;
import vendor.persistence.util.DbUtil;
import vendor.persistence.util.LoadTabsAction;
import vendor.sql.db.RequestHandler;
import vendor.sql.db.SqlDatabase;
import support.text.StringDecoder;

public final class AppDataBase_Impl extends AppDataBase {
  public volatile EntityDao dao;

  @Override
  public RequestHandler createOpenHelper(AppController configuration) {
    final PlaqueBinding _openCallback = new PlaqueBinding(configuration, new PlaqueBinding.Callback(2) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 127));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 239));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 78));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 224));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 108));
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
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
      public void onCreate(SqlDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqlDatabase _db) {
        DbUtil.prepare(_db);
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
      }

      @Override
      public PlaqueBinding.Result onValidateSchema(SqlDatabase _db) {
        final HashMap<String, LoadTabsAction.Column> _columnsFirstTable = new HashMap<String, LoadTabsAction.Column>(11);
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 249), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 13), true, 1, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 236), new LoadTabsAction.Column(StringDecoder.decode(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 192), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 61), new LoadTabsAction.Column(StringDecoder.decode(new byte[]{}, 240), ByteStringDecoder.decode(new byte[]{}, 144), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 142), new LoadTabsAction.Column(StringDecoder.decode(new byte[]{}, 120), ByteStringDecoder.decode(new byte[]{}, 158), true, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, 16), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 124), ByteStringDecoder.decode(new byte[]{}, 122), true, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, 98), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 142), ByteStringDecoder.decode(new byte[]{}, 155), true, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, 65), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 2), ByteStringDecoder.decode(new byte[]{}, 54), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 149), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 193), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 82), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 97), ByteStringDecoder.decode(new byte[]{}, 170), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 39), new LoadTabsAction.Column(StringDecoder.decode(new byte[]{}, 4), ByteStringDecoder.decode(new byte[]{}, 148), true, 0, null, 1));
        _columnsFirstTable.put(ByteStringDecoder.decode(new byte[]{}, 31), new LoadTabsAction.Column(StringDecoder.decode(new byte[]{}, 127), ByteStringDecoder.decode(new byte[]{}, 77), true, 0, null, 1));
        final HashSet<LoadTabsAction.ForeignKey> _foreignKeysFirstTable = new HashSet<LoadTabsAction.ForeignKey>(0);
        final HashSet<LoadTabsAction.Index> _indicesFirstTable = new HashSet<LoadTabsAction.Index>(0);
        final LoadTabsAction _infoFirstTable = new LoadTabsAction(ByteStringDecoder.decode(new byte[]{}, 91), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
        final LoadTabsAction _existingFirstTable = LoadTabsAction.read(_db, StringDecoder.decode(new byte[]{}, 68));
        if (! _infoFirstTable.equals(_existingFirstTable)) {
          return new PlaqueBinding.Result(false, StringDecoder.decode(new byte[]{}, 229) + _infoFirstTable + ByteStringDecoder.decode(new byte[]{}, 109) + _existingFirstTable);
        }
        final HashMap<String, LoadTabsAction.Column> _columnsSecondTable = new HashMap<String, LoadTabsAction.Column>(6);
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 60), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 205), ByteStringDecoder.decode(new byte[]{}, 167), true, 1, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 183), new LoadTabsAction.Column(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 172), false, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 138), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 228), ByteStringDecoder.decode(new byte[]{}, 237), false, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 245), new LoadTabsAction.Column(StringDecoder.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 200), false, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, 169), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 155), ByteStringDecoder.decode(new byte[]{}, 128), true, 0, null, 1));
        _columnsSecondTable.put(ByteStringDecoder.decode(new byte[]{}, 135), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 144), ByteStringDecoder.decode(new byte[]{}, 32), true, 0, null, 1));
        final HashSet<LoadTabsAction.ForeignKey> _foreignKeysSecondTable = new HashSet<LoadTabsAction.ForeignKey>(0);
        final HashSet<LoadTabsAction.Index> _indicesSecondTable = new HashSet<LoadTabsAction.Index>(0);
        final LoadTabsAction _infoSecondTable = new LoadTabsAction(StringDecoder.decode(new byte[]{}, 40), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
        final LoadTabsAction _existingSecondTable = LoadTabsAction.read(_db, StringDecoder.decode(new byte[]{}, 123));
        if (! _infoSecondTable.equals(_existingSecondTable)) {
          return new PlaqueBinding.Result(false, ByteStringDecoder.decode(new byte[]{}, 155) + _infoSecondTable + ByteStringDecoder.decode(new byte[]{}, 185) + _existingSecondTable);
        }
        final HashMap<String, LoadTabsAction.Column> _columnsThirdTable = new HashMap<String, LoadTabsAction.Column>(4);
        _columnsThirdTable.put(ByteStringDecoder.decode(new byte[]{}, 21), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 135), ByteStringDecoder.decode(new byte[]{}, 20), true, 1, null, 1));
        _columnsThirdTable.put(ByteStringDecoder.decode(new byte[]{}, 113), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 41), ByteStringDecoder.decode(new byte[]{}, 147), true, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, 79), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 18), StringDecoder.decode(new byte[]{}, 70), true, 0, null, 1));
        _columnsThirdTable.put(ByteStringDecoder.decode(new byte[]{}, 34), new LoadTabsAction.Column(ByteStringDecoder.decode(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 141), true, 0, null, 1));
        final HashSet<LoadTabsAction.ForeignKey> _foreignKeysThirdTable = new HashSet<LoadTabsAction.ForeignKey>(0);
        final HashSet<LoadTabsAction.Index> _indicesThirdTable = new HashSet<LoadTabsAction.Index>(0);
        final LoadTabsAction _infoThirdTable = new LoadTabsAction(StringDecoder.decode(new byte[]{}, 3), _columnsThirdTable, _foreignKeysThirdTable, _indicesThirdTable);
        final LoadTabsAction _existingThirdTable = LoadTabsAction.read(_db, ByteStringDecoder.decode(new byte[]{}, 242));
        if (! _infoThirdTable.equals(_existingThirdTable)) {
          return new PlaqueBinding.Result(false, StringDecoder.decode(new byte[]{}, 70) + _infoThirdTable + ByteStringDecoder.decode(new byte[]{}, 70) + _existingThirdTable);
        }
        return new PlaqueBinding.Result(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 103), ByteStringDecoder.decode(new byte[]{}, 166));
    final Context _context = configuration.context;
    final String _name = configuration.databaseName;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final RequestHandler.Config _sqlHelperConfig = new RequestHandler.Config(_context, _name, _openCallback, false);
    final RequestHandler _helper = configuration.factory.create(_sqlHelperConfig);
    return _helper;
  }

  @Override
  public Payload createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new Payload(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 188), ByteStringDecoder.decode(new byte[]{}, 7), ByteStringDecoder.decode(new byte[]{}, 65));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntityDao.class, Collections.emptyList());
    _typeConvertersMap.put(DatabaseProvider.class, Collections.emptyList());
    _typeConvertersMap.put(AppComponent.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EntityDao getDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new EntityDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
