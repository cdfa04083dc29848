/*
 * Sends log lines to Android's Log under a tag. The object's factory methods each return a new
 * Logger bound to the given tag, and Logger methods map to priorities: log, debug and d write
 * DEBUG; info, i and record write INFO; warn and w write WARN; error and logError write ERROR. The
 * object's own methods either take a tag per call or write under the fixed tag AdLogger, taken
 * from the class's simple name.
 */
package app.sdk.ads.core.util.logging

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

object AdLogger {

    class Logger(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }

        fun d(message: String) {
            Log.d(tag, message)
        }

        fun i(message: String) {
            Log.i(tag, message)
        }

        fun w(message: String) {
            Log.w(tag, message)
        }

        fun record(message: String) {
            Log.i(tag, message)
        }

        fun logError(message: String) {
            Log.e(tag, message)
        }

        /**
         * Formats the message with String.format and the default locale before logging, so format
         * "load %s in %d ms" with "banner" and 120 logs "load banner in 120 ms"; an argument that
         * does not fit its specifier throws instead of logging.
         */
        fun errorFormat(throwable: Throwable, format: String, vararg args: Any?) {
            Log.e(tag, String.format(format, *args), throwable)
        }
    }

    val lock = ReentrantReadWriteLock()

    fun getLogger(tag: String) = Logger(tag)

    fun of(tag: String) = Logger(tag)

    fun get(tag: String) = Logger(tag)

    fun forTag(tag: String) = Logger(tag)

    fun create(tag: String) = Logger(tag)

    fun tag(tag: String) = Logger(tag)

    fun withTag(tag: String) = Logger(tag)

    fun d(message: String) {
        Log.d(AdLogger::class.java.simpleName, message)
    }

    fun reportError(throwable: Throwable, message: String) {
        Log.e(AdLogger::class.java.simpleName, message, throwable)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(AdLogger::class.java.simpleName, message)
    }

    fun warn(message: String) {
        Log.w(AdLogger::class.java.simpleName, message)
    }
}
