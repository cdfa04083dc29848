package ads.logging

import app.sdk.ads.core.util.logging.AdLogger

/**
 * Gives the logging library's logger named after AdLog's simple class name.
 */
object AdLog {
    fun logger(): AdLogger.Logger = AdLogger.getLogger(AdLog::class.java.simpleName)
}
