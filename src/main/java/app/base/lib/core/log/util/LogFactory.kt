/*
 * Hands out the tagged Logger that the imported AdLogger gives for a tag.
 */
package app.base.lib.core.log.util

import app.sdk.ads.core.util.logging.AdLogger

object LogFactory {
    fun getLogger(tag: String): AdLogger.Logger = AdLogger.getLogger(tag)
}
