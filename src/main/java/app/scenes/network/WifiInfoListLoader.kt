package app.scenes.network

/**
 * Copies a non-null Wi-Fi info list from settings into settingsList.
 */
suspend fun loadWifiInfoList(networkData: NetworkData) {
    networkData.settingsLazy.value.getWifiInfoList()?.let { wifiList ->
        networkData.settingsList.update(wifiList)
    }
}
