/*
 * Singleton Loader holding a SparseLongArray that maps int keys to long values.
 */
package app.debug.state

import android.util.SparseLongArray
import app.startup.worker.Loader

object TimestampCache : Loader {
    val cache = SparseLongArray()
}
