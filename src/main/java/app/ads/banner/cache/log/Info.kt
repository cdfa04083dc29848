/*
 * Passes a category and message to the given logger's info.
 */
package app.ads.banner.cache.log

import app.log.Logger

fun info(logger: Logger, category: String, msg: String) {
    logger.info(category, msg)
}
