package app.network.impl

import android.net.wifi.ScanResult
import app.cache.util.WifiServiceHelper
import app.util.codec.StringCipher
import app.net.info.LogUtil
import kotlinx.coroutines.withContext
import oOOOo0oO.oOOOO0o0.oo0o00o0

class WifiDataHolder {
    companion object {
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
        return withContext(oo0o00o0.oo0OoOoO) {
            try {
                WifiServiceHelper.getWifiManager().scanResults
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
    }
}
