/*
 * Handles a message by logging a decoded text and launching AdController.loadAd in GlobalScope on
 * the main dispatcher. It then schedules the next refresh after AdController.timeoutMillis.
 */
package app.ad.close

import android.os.Handler
import android.os.Message
import app.startup.tasks.AppConfig
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CloseMessageHandler : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        AppConfig.createSecondaryItem()
            .log(ByteStringDecoder.decode(byteArrayOf(), 0x9e))

        GlobalScope.launch(
            Dispatchers.Main,
            block = { AdController.loadAd() }
        )

        // Runs as soon as launch returns, so scheduling does not wait for loadAd to finish.
        AdController.scheduleRefresh(AdController.timeoutMillis)

        // Returning true tells the Handler the message was consumed.
        return true
    }
}
