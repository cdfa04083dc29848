/*
 * Turns raw Wi-Fi data into app models. Scan results come from the WifiDataHolder singleton and
 * are sorted and deduplicated into ConnectSettings. The current connection is read from
 * WifiServiceHelper on the IO dispatcher into a ConnectInfo.
 */
package app.network.impl

import android.net.wifi.ScanResult
import app.cache.util.WifiServiceHelper
import app.util.codec.StringCipher
import app.util.log.LogUtils as LogUtil
import app.network.api.NetworkDataSource
import app.scenes.network.ConnectSettings
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class NetworkDataImpl : NetworkDataSource {

    //获取wifi列表
    override suspend fun getWifiInfoList(): List<ConnectSettings>? {
        val results = WifiDataHolder.mLiveData.getScanResult()
        // A null scan result is passed on as null, and an empty list gives an empty list.
        return results?.let {
            // Puts the strongest signal first, since level is in dBm and a value nearer zero is
            // larger.
            val newResults =
                it.sortedWith(Comparator<ScanResult> { left, right -> right.level.compareTo(left.level) })
            val wifiInfoList = mutableListOf<ConnectSettings>()
            val set = mutableSetOf<String>()
            val filterList = mutableListOf<ScanResult>()
            newResults.forEach { result ->
                val isEmpty =
                    !set.contains(result.SSID) && result.SSID != null && result.SSID.isNotEmpty()
                // Recorded even when the result is not kept, so later results with the same SSID
                // are skipped.
                set.add(result.SSID)
                if (isEmpty) {
                    filterList.add(result)
                }
            }
            filterList.forEach { result ->
                wifiInfoList.add(
                    ConnectSettings(
                        result.SSID,
                        result.BSSID,
                        result.level,
                        false,
                        false,
                        result.capabilities
                    )
                )
            }
            wifiInfoList
        }
    }

    //获取已连接的wifi信息
    override suspend fun getConnectInfo(): ConnectInfo {
        // makes sure the shared holder instance exists
        WifiDataHolder.mLiveData
        LogUtil.logInfo(
            StringCipher.decode(byteArrayOf(), 0),
            StringCipher.decode(byteArrayOf(), 186)
        )
        // These defaults go into the result whenever getWifiInfo returns null or throws, so
        // callers always get a ConnectInfo.
        var wifiSSID = ""
        var wifiState = 0
        var ipAddressInt = ""
        var wifiBSSID = ""
        var macAddress = ""
        return withContext(Dispatchers.IO) {
            try {
                val newConnectInfo = WifiServiceHelper.getWifiInfo()
                newConnectInfo?.let {
                    wifiSSID = it.ssid
                    wifiState = it.rssi
                    ipAddressInt = it.ipAddressInt
                    wifiBSSID = it.bssid
                    macAddress = it.macAddress
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ConnectInfo(wifiSSID, wifiState, ipAddressInt, wifiBSSID, macAddress)
        }

    }
}
