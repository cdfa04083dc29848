package app.cache.holder2

import com.vellafen.api.db.JunkDatabase

class DatabaseHolder {
    // Creates the shared database on first use and takes its dao from it.
    val database by lazy {
        val junkDatabase = synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.initInstance()
            }
            JunkDatabase.instance!!
        }
        junkDatabase.junkDao()
    }
}
