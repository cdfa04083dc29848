/*
 * A Room database whose shared instance is built by initInstance on the application context, in
 * the file junk.db. instance stays null until that call, and each call replaces it. Queries may
 * run on the main thread.
 */
package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.entry.loader.EntryLoader
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

abstract class JunkDatabase : RoomDatabase() {

    abstract fun junkDao(): EntryLoader

    companion object {
        @Volatile
        var instance: JunkDatabase? = null

        fun initInstance() {
            instance = Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context().applicationContext,
                JunkDatabase::class.java,
                "junk.db"
            ).allowMainThreadQueries().build()
        }
    }
}
