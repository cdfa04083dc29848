/*
 * Provides one lazily created shared instance whose text size is read from Defaults on first
 * access.
 */
package app.ui.badge

import app.ui.fragment.Defaults

class BadgeConfig {
    val textSize by lazy { Defaults.defaultTextSize }
    companion object {
        val instance by lazy { BadgeConfig() }
    }
}
