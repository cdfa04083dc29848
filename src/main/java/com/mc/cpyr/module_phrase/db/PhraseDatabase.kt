/*
 * A Room database that exposes a PhraseStore DAO through one lazily built instance, seeded from a
 * packaged asset.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.dao.PhraseStore
import core.base.common.ui.page.base.ComponentHolder.baseAppComponent
import oO0OOo0O.OoOOO00.oOooOoO
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): PhraseStore

    companion object {

        /**
         * The builder runs on the first read of value and uses the application context. Queries
         * may run on the main thread, and with no migration path the existing data is dropped and
         * recreated.
         */
        val databaseHolder = lazy {
            baseAppComponent.context().applicationContext.let {
                Room.databaseBuilder(it, PhraseDatabase::class.java, oOooOoO.oo0oOO(byteArrayOf(), 185))
                    .createFromAsset(oOOOO0o0.oOOOO0o0(byteArrayOf(), 33))
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
            }.build()
        }

        init {
            oOOOO0o0.oOOOO0o0(byteArrayOf(), 12)
        }
    }
}
