package app.ads.presenter

import app.rx.functions.Consumer
import app.startup.tasks.AppConfig

 object ErrorHandler  : Consumer<Throwable> {
     override fun accept(th: Throwable) {
        // Decode the obfuscated message in place
        val messageBytes = byteArrayOf()
        for (index in 24 downTo 1) {
            messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
        }
        messageBytes[0] = (messageBytes[0].toInt() xor 233).toByte()
        AppConfig.createDefaultItem().logMessage(String(messageBytes, Charsets.UTF_8))

        // Decode the obfuscated error description in place
        val errorBytes = byteArrayOf()
        for (index in 14 downTo 1) {
            errorBytes[index] = (errorBytes[index].toInt() xor errorBytes[index - 1].toInt()).toByte()
        }
        errorBytes[0] = (errorBytes[0].toInt() xor 202).toByte()
        AppConfig.createDefaultItem().logError(th, String(errorBytes, Charsets.UTF_8))
    }
}
