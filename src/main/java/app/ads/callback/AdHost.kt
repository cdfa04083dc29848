/*
 * Ad host contract: optional activity and parent view, bind check, refresh, and load notification.
 */
package app.ads.callback

import android.app.Activity
import android.view.ViewGroup

interface AdHost {
    val activity: Activity?
    
    val parent: ViewGroup?

    fun canBind(temp: Any): Boolean
    
    fun refresh()

    fun onAdLoaded(provider: Any)
}
