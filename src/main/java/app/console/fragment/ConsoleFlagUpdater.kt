/*
 * Forces a session update, then posts a decoded string to the owner's message LiveData through
 * MessageBus.
 */
package app.console.fragment

import app.codec.StringCodec
import app.common.message.MessageBus
import app.config.online.SessionManager

internal class ConsoleFlagUpdater(private val owner: ConsoleFlagState) {
    fun run() {
        SessionManager.instance.update(force = true)
        MessageBus.post(owner.messageTarget(), StringCodec.decode(byteArrayOf(), 209))
    }
}
