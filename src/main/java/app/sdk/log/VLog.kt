/*
 * Hands out tagged loggers: loggerOf and scoped each build a new Scoped, whose log writes INFO and
 * whose debug writes DEBUG.
 */
package app.sdk.log

import android.util.Log

object VLog {
    val IMPL_LOCK = java.util.concurrent.locks.ReentrantReadWriteLock()

    var postDumpAction: Runnable? = null

    fun loggerOf(tag: String): Scoped = scoped(tag)

    fun scoped(tag: String): Scoped = Scoped(tag)

    class Scoped(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }
    }
}
