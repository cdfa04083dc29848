/*
 * Holds one shared logger, tagged with the class's simple name, reachable only through get(); it
 * writes info and warning lines.
 */
package app.main.ui.page.log

import android.util.Log

class PageLogger private constructor(private val tag: String) {
    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val logger = PageLogger(PageLogger::class.java.simpleName)

        fun get(): PageLogger = logger
    }
}
