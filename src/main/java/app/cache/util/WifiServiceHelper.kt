/*
 * Looks up the system Wi-Fi service through the app context and copies its current connection
 * details into a ConnectInfo.
 */
package app.cache.util

import android.net.wifi.WifiManager
import app.util.text.codec.bytes.ByteStringDecoder
import app.cache.info.AppContext as AppContextProvider
import com.vellafen.sceneslib.manager.network.ConnectInfo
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

    fun getWifiInfo(): ConnectInfo? {
        // Returns null when the manager reports no connection info.
        val info = getWifiManager().connectionInfo ?: return null
        // Null text fields become empty strings; the IP address is passed as its integer value in
        // decimal text.
        return ConnectInfo(info.ssid ?: "", info.rssi, info.ipAddress.toString(), info.bssid ?: "", info.macAddress ?: "")
    }
}
