/*
 * Holds one shared logger, created once from a decoded tag string.
 */
package app.ads.presenter

import app.sdk.ads.core.util.logging.AdLogger
import support.text.TextDecoder

internal object ClientHolder {
    val DEFAULT_SCOPE = AdLogger.forTag(TextDecoder.decode(byteArrayOf(), 0x9F))
}
