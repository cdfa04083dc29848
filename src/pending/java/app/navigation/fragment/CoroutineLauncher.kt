package app.navigation.fragment

import app.log.Logger
import core.text.StringDecoder

object CoroutineLauncher : Logger() {
    override val tag: String = StringDecoder.decode(byteArrayOf(), 241)
}
