/*
 * Writes debug logs tagged with this object's class name, "Logger".
 */
package app.infra.logging.core.output.console

import android.util.Log

object Logger {
    fun debug(message: String) {
        Log.d(javaClass.simpleName, message)
    }
}
