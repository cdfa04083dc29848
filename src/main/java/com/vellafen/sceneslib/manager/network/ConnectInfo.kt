package com.vellafen.sceneslib.manager.network

data class ConnectInfo(
    val ssid: String,
    val rssi: Int,
    val ipAddressInt: String,
    val bssid: String,
    val macAddress: String
)
