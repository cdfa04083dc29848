/*
 * Asks AppProxy on each read whether ads are enabled; nothing is cached.
 */
package app.core.base.ads.state.holder

import app.proxy.config.AppProxy

object AdsStateHolder {
    val isEnabled: Boolean get() = AppProxy.isEnabled()
}
