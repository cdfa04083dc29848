/*
 * Asks the logging library for a logger tagged embed on each call.
 */
package app.ads.pipe.embed.log

import app.sdk.ads.core.util.logging.AdLogger

object EmbedAdLog {
    fun logger(): AdLogger.Logger = AdLogger.create("embed")
}
