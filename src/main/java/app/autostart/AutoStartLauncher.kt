package app.autostart

import app.scenes.landing.settings.DefaultSettingsLauncher

// The vendors' auto-start pages: no file gives them anything beyond the default settings launcher.
typealias AutoStartLauncher = DefaultSettingsLauncher
typealias AutoStartLauncherApi29 = DefaultSettingsLauncher
typealias VendorAutoStartLauncher = DefaultSettingsLauncher
typealias VendorSettingsLauncher = DefaultSettingsLauncher
