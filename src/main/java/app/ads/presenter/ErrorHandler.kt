package app.ads.presenter

import io.reactivex.rxjava3.functions.Consumer
import app.startup.tasks.AppConfig

 object ErrorHandler  : Consumer<Throwable> {
     override fun accept(th: Throwable) {
        // Decode the obfuscated message in place
        val messageBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(messageBytes, 233)
        AppConfig.createDefaultItem().logMessage(String(messageBytes, Charsets.UTF_8))

        // Decode the obfuscated error description in place
        val errorBytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(errorBytes, 202)
        AppConfig.createDefaultItem().logError(th, String(errorBytes, Charsets.UTF_8))
    }
}
