/*
 * Supplies a Logger with a decoded tag for the navigation controller's messages.
 */
package app.navigation.fragment

import app.log.Logger
import support.text.StringDecoder

object CoroutineLauncher : Logger() {
    override fun getTag(): String = StringDecoder.decode(byteArrayOf(), 241)
}
