package app.scenes.landing.settings

import android.content.Context

interface SettingsLauncher {

  fun openActionSettings(context: Context): Boolean

  fun openSystemSettings(context: Context): Boolean

  fun skipLaunch(context: Context): Boolean

  fun openSettingsPanel(context: Context): Boolean

  fun openGallery(context: Context): Boolean

  fun openComponentSettings(context: Context): Boolean

  fun openDefaultSettings(context: Context): Boolean
}
