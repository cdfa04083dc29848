package app.ui.badge

import app.ui.badge.ContentViewFactory

class BadgeConfig {
    val textSize by lazy { ContentViewFactory.Instance.defaultTextSize }
    companion object {
        val instance by lazy { BadgeConfig() }
    }
}
