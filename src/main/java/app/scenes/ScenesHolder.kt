package app.scenes

import app.scenes.landing.settings.DefaultSettingsLauncher
import app.scenes.landing.settings.SettingsLauncher
import app.autostart.AutoStartLauncher
import app.autostart.AutoStartLauncherApi29
import app.autostart.VendorAutoStartLauncher
import app.autostart.VendorSettingsLauncher
import app.device.rom.util.RomChecker

@Suppress("unused")
class ScenesHolder private constructor() {
    companion object {
        private val instanceLazy: Lazy<ScenesHolder> = lazy { ScenesHolder() }

        init {
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 205)
        }

        fun getInstance(): ScenesHolder {
            return instanceLazy.value
        }
    }

    val sceneManager: SettingsLauncher by lazy { createImpl() }

    fun getToolChecker(): SettingsLauncher = sceneManager

    fun createImpl(): SettingsLauncher {


        return when {
            RomChecker.isSpecialVendorSupported() -> VendorAutoStartLauncher()
            RomChecker.isSamsung() -> AutoStartLauncher()
            RomChecker.isXiaoMi() -> VendorSettingsLauncher()
            RomChecker.isVersion29() -> AutoStartLauncherApi29()
            else -> DefaultSettingsLauncher()
        }
    }
}
