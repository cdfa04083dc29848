/*
 * Defines a Room database that exposes an ItemDao and can migrate its schema from version 1 to 2.
 * The companion builds the database under a name decoded at run time and registers the migration,
 * which runs three SQL statements that are also decoded at run time.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.model.ItemDao
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import androidx.room.Room

abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun getSceneDao(): ItemDao

    companion object {
        private var instance: ScenesBatteryDatabase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The three statements run in this order; Room applies this migration only when it
                // opens a version 1 database as version 2.
                database.execSQL(StringDecoder.decode(byteArrayOf(), 43))
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 74))
                database.execSQL(StringDecoder.decode(byteArrayOf(), 78))
            }
        }

        init {
            // Decodes a string whose value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 58)
        }

        /**
         * Each call builds a new database and does not read or set instance, so callers must keep
         * and reuse the returned object themselves.
         */
        fun buildDatabase(context: Context): ScenesBatteryDatabase {
            val database = Room.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                StringDecoder.decode(byteArrayOf(), 229)
            )
                .addMigrations(MIGRATION_1_2)
                .build()
            return database as ScenesBatteryDatabase
        }
    }
}
