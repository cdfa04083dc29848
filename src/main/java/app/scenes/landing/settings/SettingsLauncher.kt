/*
 * Declares screen-launch operations that each take a Context and return a Boolean result. It also
 * provides two default checks based on the package manager and the power manager.
 */
package app.scenes.landing.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

interface SettingsLauncher {

  fun openActionSettings(context: Context): Boolean

  fun openSystemSettings(context: Context): Boolean

  fun skipLaunch(context: Context): Boolean

  fun openSettingsPanel(context: Context): Boolean

  fun openGallery(context: Context): Boolean

  fun openComponentSettings(context: Context): Boolean

  fun openDefaultSettings(context: Context): Boolean

  // whether the device has a settings page for this app
  fun isSupported(context: Context?): Boolean = context != null &&
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
      .resolveActivity(context.packageManager) != null

  // whether the device lets this app run unrestricted by battery optimization
  fun isEnabled(context: Context?): Boolean {
    // The as? cast together with the elvis operator returns false for a null context or a service
    // that is not a PowerManager.
    val power = context?.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
    // Before API 23 (M), the check is true without querying; the short-circuit keeps
    // isIgnoringBatteryOptimizations, an API 23 method, from being called there.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || power.isIgnoringBatteryOptimizations(context.packageName)
  }
}
