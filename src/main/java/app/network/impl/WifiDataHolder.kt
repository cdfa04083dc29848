/*
 * Holds one shared instance that reads the Wi-Fi manager's latest scan results on the IO
 * dispatcher, returning null instead of failing when the read throws.
 */
package app.network.impl

import android.net.wifi.ScanResult
import app.cache.util.WifiServiceHelper
import app.util.codec.StringCipher
import app.util.log.LogUtils as LogUtil
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class WifiDataHolder {
    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so all callers share one
         * instance.
         */
        val mLiveData by lazy {
            WifiDataHolder()
        }

        init {
            // decoded once on class load, the value is not kept
            StringCipher.decode(byteArrayOf(), 94)
        }
    }

    suspend fun getScanResult(): List<ScanResult>? {
        LogUtil.logInfo(
            StringCipher.decode(byteArrayOf(), 212),
            StringCipher.decode(byteArrayOf(), 85)
        )
        return withContext(Dispatchers.IO) {
            try {
                WifiServiceHelper.getWifiManager().scanResults
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
    }
}
