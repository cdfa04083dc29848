package app.ad.close

import android.os.Handler
import android.os.Message
import app.startup.tasks.AppConfig
import app.util.text.codec.bytes.ByteStringDecoder
import oOOOo0oO.oOOOO0o0.oOO0o0oO
import oOOOo0oO.oOOOO0o0.oo0o00o0

object CloseMessageHandler : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        AppConfig.createSecondaryItem()
            .log(ByteStringDecoder.decode(byteArrayOf(), 0x9e))

        o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.oOOOO0o0.ooOO0OO0(
            oOO0o0oO.o0o0O0,
            oo0o00o0.oOOOO0o0_4,
            null,
            { AdController.loadAd() },
            2,
            null
        )

        AdController.scheduleRefresh(AdController.timeoutMillis)

        return true
    }
}
