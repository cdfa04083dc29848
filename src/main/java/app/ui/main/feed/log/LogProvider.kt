/*
 * Gives the feed list one shared Logger, tagged FeedList, that writes debug and error lines to
 * Logcat.
 */
package app.ui.main.feed.log

import android.util.Log

/** The feed list's logger. */
class LogProvider private constructor() {
    class Logger(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun error(error: Throwable, message: String) {
            Log.e(tag, message, error)
        }
    }

    private val logger = Logger("FeedList")

    fun logger(): Logger = logger

    companion object {
        /**
         * lazy is synchronized by default, so only one instance is created.
         */
        val instance: LogProvider by lazy { LogProvider() }
    }
}
