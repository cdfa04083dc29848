package app.cache.util

import android.net.wifi.WifiManager
import app.common.text.decode.ByteStringDecoder
import app.res2.AppContextProvider
import common.text.StringDecoder

object WifiServiceHelper {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 171)
    }

    fun getWifiManager(): WifiManager {
        val service =
            AppContextProvider.getContext().getSystemService(ByteStringDecoder.decode(byteArrayOf(), 240))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 191))
        return service as WifiManager
    }
}
