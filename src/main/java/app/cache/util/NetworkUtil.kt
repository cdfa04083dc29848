/*
 * Reports whether the device has a usable network by asking the system connectivity service,
 * reached through the app context. isNetworkAvailable reads connectivityManager on every call,
 * which looks the service up by a decoded name and throws when it is absent. That exception is
 * caught by the availability check, so callers get false rather than a crash.
 */
package app.cache.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.util.text.codec.bytes.ByteStringDecoder
import app.cache.info.AppContext as AppContextProvider

object NetworkUtil {
    /**
     * 检查网络是否可用
     *
     * @return true代表可用，否则则不可用
     */
    val isNetworkAvailable: Boolean
        get() {
            return try {
                val connectivityManager = connectivityManager
                // From API 29 on, available means the active network has cellular, Wi-Fi or
                // Ethernet transport.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val netWork = connectivityManager.activeNetwork
                    val networkCapabilities: NetworkCapabilities? =
                        connectivityManager.getNetworkCapabilities(netWork)
                    if (networkCapabilities != null) {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } else {
                        // Null capabilities, as when there is no active network, count as
                        // unavailable.
                        false
                    }
                } else {
                    // Older releases use NetworkInfo, treating a missing active network as
                    // unavailable.
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo == null) {
                        false
                    } else networkInfo.isConnected
                }
            } catch (e: Exception) {
                // Any failure, such as a missing service or a failed cast, is printed and reported
                // as unavailable.
                e.printStackTrace()
                false
            }
        }

    val connectivityManager: ConnectivityManager
        get() {
            val connectivityManager =
                AppContextProvider.getContext()
                    .getSystemService(ByteStringDecoder.decode(byteArrayOf(), 57))
            // A null service throws here so the getter never returns null.
            if (connectivityManager == null) {
                throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 48))
            }
            return connectivityManager as ConnectivityManager
        }
}
