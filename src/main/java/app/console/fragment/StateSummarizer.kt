package app.console.fragment

import app.ads.config.model.AppSettings
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

// Formats a route as text: start URL, name and close text, plus its path entries when it has any.
internal object StateSummarizer {
    operator fun invoke(route: AppSettings.Route2): String {
        return if (route.path.isNullOrEmpty()) {
            "${route.startUrl}:${route.name}${ByteStringDecoder.decode(byteArrayOf(), 160)}${route.closeText}]"
        } else {
            "${route.startUrl}:${route.name}${ByteStringDecoder.decode(byteArrayOf(), 228)}${route.closeText}${StringDecoder.decode(byteArrayOf(), 141)}" +
                "${route.path!!.joinToString(ByteStringDecoder.decode(byteArrayOf(), 128)) { it }})"
        }
    }
}
