/*
 * A row of path, size and time; an id of 0 is inserted as NULL by RecordDao.
 */
package app.cache.model

data class CachedItem(
    val id: Long = 0L,
    val path: String,
    val size: Long,
    val time: Long
)
