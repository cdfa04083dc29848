/*
 * Reports whether the active network runs over cellular, Wi-Fi or Ethernet, reading the app
 * context from ComponentHolder.
 */
package app.startup2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import core.base.common.ui.page.base.ComponentHolder

object NetworkProbe {
    // A network over cellular, Wi-Fi or Ethernet.
    fun hasPhysicalNetwork(): Boolean {
        val cm = ComponentHolder.baseAppComponent.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities for it gives false; having a transport says nothing
        // about reaching the internet.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
