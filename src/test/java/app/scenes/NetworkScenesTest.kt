package app.scenes

import android.os.Looper
import androidx.startup.InitializationProvider
import app.scenes.network.NetworkData
import app.scenes.network.loadWifiInfoList
import com.vellafen.sceneslib.manager.network.ConnectInfo
import host.StartPath
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The network scenes' data: the Wi-Fi list and the connection as the Wi-Fi service reports them. */
@RunWith(RobolectricTestRunner::class)
class NetworkScenesTest {

    @Test
    fun wifiServiceUnnamedGivesNoListAndAnEmptyConnection() {
        // Android creates the manifest's providers at process start (Robolectric creates them only when asked)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        StartPath.open()
        val data = NetworkData.instance
        for (i in 0 until 50) {
            if (data.connectInfo.value != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the Wi-Fi service's name is a hidden string: the lookup fails and the code's catch leaves the fields empty
        assertEquals(ConnectInfo("", 0, "", "", ""), data.connectInfo.value)
        runBlocking { loadWifiInfoList(data) }
        assertNull(data.settingsList.value)
    }
}
