package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import support.text.StringDecoder;
import vendor.sqlite.db.Database;
import vendor.sqlite.db.RequestHandler;
import vendor.room.AppController;
import vendor.room.PlaqueBinding;
import vendor.room.Payload;
import vendor.room.util.DatabaseUtils;
import vendor.room.util.DbUtil;

import app.util.text.codec.bytes.ByteStringDecoder;
import common.feature.scenes.storage.local.dao.AdViewModel;
import app.cache.model.RecordDao;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int ZERO_INDEX = 0;
    public volatile AdViewModel scenesDao;

    @Override // androidx.room.RoomDatabase
    public RequestHandler createOpenHelper(AppController appController) {
        PlaqueBinding playqueBinding = new PlaqueBinding(appController, new PlaqueBinding.Callback(2) {
            @Override // vendor.room.PlaqueBinding.Callback
            public void createAllTables(Database database) {
                database.execSQL(StringDecoder.decode(new byte[]{}, 145));
                database.execSQL(ByteStringDecoder.decode(new byte[]{}, 217));
                database.execSQL(StringDecoder.decode(new byte[]{}, 169));
            }

            @Override // vendor.room.PlaqueBinding.Callback
            public void dropAllTables(Database database) {
                database.execSQL(ByteStringDecoder.decode(new byte[]{}, 119));
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.ZERO_INDEX; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // vendor.room.PlaqueBinding.Callback
            public void onCreate(Database database) {
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.ZERO_INDEX; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // vendor.room.PlaqueBinding.Callback
            public void onOpen(Database database) {
                ScenesBatteryDatabase_Impl.this.mDatabase = database;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.ZERO_INDEX; i < size; i++) {
                        ((RoomDatabase.Callback) ScenesBatteryDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
                    }
                }
            }

            @Override // vendor.room.PlaqueBinding.Callback
            public void onPostMigrate(Database database) {
            }

            @Override // vendor.room.PlaqueBinding.Callback
            public void onPreMigrate(Database database) {
                DatabaseUtils.dropFtsSyncTriggers(database);
            }

            @Override // vendor.room.PlaqueBinding.Callback
            public PlaqueBinding.Result onValidateSchema(Database database) {
                HashMap hashMap = new HashMap(3);
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 0), new DbUtil.Column(ByteStringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 74), false, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 137), new DbUtil.Column(StringDecoder.decode(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 120), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 25), new DbUtil.Column(ByteStringDecoder.decode(new byte[]{}, 175), ByteStringDecoder.decode(new byte[]{}, 30), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                DbUtil dbUtil = new DbUtil(StringDecoder.decode(new byte[]{}, 160), hashMap, hashSet, hashSet2);
                DbUtil read = DbUtil.read(database, ByteStringDecoder.decode(new byte[]{}, 51));
                if (dbUtil.equals(read)) {
                    return new PlaqueBinding.Result(true, null);
                }
                return new PlaqueBinding.Result(false, StringDecoder.decode(new byte[]{}, 129) + dbUtil + StringDecoder.decode(new byte[]{}, 19) + read);
            }
        }, StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 107));
        Context context = appController.context;
        String str = appController.name;
        if (context != null) {
            return appController.openHelperFactory.create(new RequestHandler.Config(context, str, playqueBinding, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AdViewModel.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
    public AdViewModel getSceneDao() {
        AdViewModel scenesDao;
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
    public Payload createInvalidationTracker() {
        return new Payload(this, new HashMap(0), new HashMap(0), StringDecoder.decode(new byte[]{}, 105));
    }
}
