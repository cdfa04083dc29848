/*
 * Identifies the device maker by comparing Build.MANUFACTURER with fixed names, ignoring case. It
 * also checks whether the system is at API level 29 or later.
 */
package app.device.rom.util

import android.os.Build

object RomChecker {
    fun isSpecialVendorSupported(): Boolean = Build.MANUFACTURER.equals("huawei", ignoreCase = true)

    fun isSamsung(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    fun isXiaoMi(): Boolean = Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)

    fun isVersion29(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
