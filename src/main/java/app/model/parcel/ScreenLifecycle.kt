/*
 * Declares the callbacks a registered screen receives, from creation and destruction through
 * pause, attach, save and restore; several take a Context plus an AdLoadConfig or DisplayItem.
 */
package app.model.parcel

import android.content.Context
import app.ad.holder.status.AdLoadConfig

interface ScreenLifecycle {
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun onStop()
    fun onPause(context: Context, adLoadConfig: AdLoadConfig)
    fun onDetach(context: Context, displayItem: DisplayItem)
    fun onAttach(context: Context, adLoadConfig: AdLoadConfig)
    fun onRestore(context: Context, displayItem: DisplayItem)
    fun onSave(context: Context, adLoadConfig: AdLoadConfig)
    fun setEnabled(enabled: Boolean)
}
