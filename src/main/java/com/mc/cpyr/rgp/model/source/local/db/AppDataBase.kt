/*
 * Abstract Room database that exposes one data access object, EntityDao, through getDao.
 */
package com.mc.cpyr.rgp.model.source.local.db

import androidx.room.RoomDatabase
import app.db.dao2.EntityDao

abstract class AppDataBase : RoomDatabase() {


    abstract fun getDao(): EntityDao
}
