/*
 * Maps a Source to a config event. RedPacketDialog and MoneyTaskDialog each dispatch their own
 * decoded key through CfgListenerDispatcher. Every other source does nothing.
 */
package app.dialog.listener

import app.proxy.config.CfgListenerDispatcher
import app.util.codec.StringCipher
import com.mc.cpyr.lib_common.utils.Source
import support.text.StringDecoder

object SourceActionLambda : (Source) -> Unit {
    override fun invoke(it: Source) {
        when (it) {
            Source.RedPacketDialog -> {
                CfgListenerDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 129))
            }

            Source.MoneyTaskDialog -> {
                CfgListenerDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 196))
            }

            else -> {}
        }
    }
}
