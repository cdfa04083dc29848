/*
 * Holds a DatabaseHolder, with a lazily created shared CacheHost instance.
 */
package app.cache.holder2

class CacheHost {
    val cache: DatabaseHolder = DatabaseHolder()

    companion object {
        val lazyDatabase: Lazy<CacheHost> = lazy { CacheHost() }
    }
}
