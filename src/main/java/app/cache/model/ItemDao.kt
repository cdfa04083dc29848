/*
 * Declares suspending insert, delete, clear and list calls for CachedItem, plus a since-filtered
 * list.
 */
package app.cache.model

interface ItemDao {

    suspend fun insertAll(vararg items: CachedItem)

    suspend fun delete(vararg items: CachedItem)

    suspend fun clearAll()

    suspend fun getAll(): List<CachedItem>

    suspend fun getItemsSince(since: Long): List<CachedItem>

}
