/*
 * Hand-written SQL over CachedItem rows: writes loop over their items in one transaction, and both
 * reads map cursor rows through read. Nothing here switches threads.
 */
package app.cache.model

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery

// The scenes database's DAO over CachedItem rows (Room's default table name: the entity's class name).
class RecordDao(private val database: RoomDatabase) : ItemDao {

    override suspend fun insertAll(vararg items: CachedItem) {
        val db = database.openHelper.writableDatabase
        // One transaction for the whole batch, so a row that fails rolls back the rows written
        // before it.
        database.runInTransaction {
            for (item in items) {
                // nullif stores an id of 0 as NULL; OR REPLACE swaps out any existing row that
                // clashes on a unique key, such as a row with the same id.
                db.execSQL(
                    "INSERT OR REPLACE INTO `CachedItem` (`id`,`path`,`size`,`time`) VALUES (nullif(?, 0),?,?,?)",
                    arrayOf<Any>(item.id, item.path, item.size, item.time)
                )
            }
        }
    }

    override suspend fun delete(vararg items: CachedItem) {
        val db = database.openHelper.writableDatabase
        database.runInTransaction {
            for (item in items) db.execSQL("DELETE FROM `CachedItem` WHERE `id` = ?", arrayOf<Any>(item.id))
        }
    }

    override suspend fun clearAll() {
        database.openHelper.writableDatabase.execSQL("DELETE FROM `CachedItem`")
    }

    override suspend fun getAll(): List<CachedItem> = read("SELECT * FROM `CachedItem`")

    override suspend fun getItemsSince(since: Long): List<CachedItem> =
        read("SELECT * FROM `CachedItem` WHERE `time` >= ?", since)

    private fun read(sql: String, vararg args: Any): List<CachedItem> {
        // The args fill the ? placeholders in order, e.g. getItemsSince(1000) binds 1000 to `time`
        // >= ?.
        val cursor = database.query(SimpleSQLiteQuery(sql, args))
        return cursor.use {
            val result = ArrayList<CachedItem>(it.count)
            while (it.moveToNext()) {
                // Columns are looked up by name, so a missing column throws
                // IllegalArgumentException instead of reading the wrong one.
                result.add(
                    CachedItem(
                        it.getLong(it.getColumnIndexOrThrow("id")),
                        it.getString(it.getColumnIndexOrThrow("path")),
                        it.getLong(it.getColumnIndexOrThrow("size")),
                        it.getLong(it.getColumnIndexOrThrow("time"))
                    )
                )
            }
            result
        }
    }
}
