package com.vellafen.sceneslib.manager.network

data class ConnectInfo(
    val ssid: String,
    val rssi: Int,
    val ipAddressInt: String,
    val bssid: String,
    val macAddress: String
) {
    enum class NetworkType { NOT_CONNECTED, WIFI }

    // No Wi-Fi name means no connection.
    val networkType: NetworkType get() = if (ssid.isEmpty()) NetworkType.NOT_CONNECTED else NetworkType.WIFI
}
