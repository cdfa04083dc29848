package app.scenes.network

import shared.config.ConfigCallback as LiveValue
import app.network.api.NetworkDataSource
import app.network.impl.NetworkDataImpl
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO

@Suppress("unused")
class NetworkData private constructor() {
    companion object {
        private val serviceLazy: Lazy<NetworkData> = lazy { NetworkData() }

        val instance: NetworkData
            get() = serviceLazy.value

        init {
            oOooOoO.oo0oOO(byteArrayOf(), 128)
        }
    }
    val settingsLazy: Lazy<NetworkDataSource> = lazy { NetworkDataImpl() }

    private val scope : Lazy<CoroutineScope> = lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    val connectInfo = LiveValue<ConnectInfo>()
    val settingsList: LiveValue<List<ConnectSettings>>

    init {
        // these instances are constructed without being kept
        LiveValue<Any>()
        settingsList = LiveValue()
        LiveValue<Any>()
        scope.value.launch {
            connectInfo.postValue(settingsLazy.value.getConnectInfo())
        }

        scope.value.launch {
            settingsList.postValue(settingsLazy.value.getWifiInfoList())
        }
    }

}
