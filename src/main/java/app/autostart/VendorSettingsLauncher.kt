package app.autostart

import app.scenes.landing.settings.DefaultSettingsLauncher

class VendorSettingsLauncher : DefaultSettingsLauncher()
