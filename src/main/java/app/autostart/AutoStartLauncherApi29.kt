package app.autostart

import app.scenes.landing.settings.DefaultSettingsLauncher

class AutoStartLauncherApi29 : DefaultSettingsLauncher()
