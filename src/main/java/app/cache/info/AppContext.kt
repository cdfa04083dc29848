/*
 * Returns the Context stored in AutoSizeInitializer.appContext; the property and the getter both
 * read it again on each access.
 */
package app.cache.info

import android.content.Context
import app.startup4.AutoSizeInitializer

object AppContext {
    val instance: AppContext get() = this

    @get:JvmName("contextValue")
    val context: Context get() = getContext()

    fun getContext(): Context {
        return AutoSizeInitializer.appContext
    }
}
