package app.ads.presenter

import app.platform.sdk.core.log.api.AdLogger
import support.text.TextDecoder

internal object ClientHolder {
    val DEFAULT_SCOPE = AdLogger.forTag(TextDecoder.decode(byteArrayOf(), 0x9F))
}
