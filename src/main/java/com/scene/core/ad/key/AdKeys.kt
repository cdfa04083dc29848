package com.scene.core.ad.key

import app.ads.banner.AdRegistry

/** Resolves a flow's ad key to the ad position registered for it; an unknown key is its own position. */
object AdKeys {
    fun resolve(key: String): String? = AdRegistry.getInstance().findSlot(key)?.name ?: key.ifEmpty { null }
}
