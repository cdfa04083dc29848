/*
 * Declares loading of cache entries for a list of package names.
 */
package app.cache.entry.loader

import app.cache.entry.model.CacheEntry

interface EntryLoader {

    fun load(packageNames: List<String>): List<CacheEntry>
}
