/*
 * Contract for suspend lookups of nearby Wi-Fi networks and of the current connection, implemented
 * by NetworkDataImpl.
 */
package app.network.api

import app.scenes.network.ConnectSettings
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface NetworkDataSource {

    /**
     * 获取wifi列表
     */
    suspend fun getWifiInfoList(): List<ConnectSettings>?

    /**
     * 获取连接的wifi信息
     */
    suspend fun getConnectInfo(): ConnectInfo
}
