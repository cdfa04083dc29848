package app.cache.util

import android.net.wifi.WifiManager
import app.util.text.codec.bytes.ByteStringDecoder
import app.cache.info.AppContext as AppContextProvider
import support.text.StringDecoder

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
