/*
 * Holds one AppConfig built with its no-argument constructor, shared process-wide.
 */
package app.ads.presenter

import app.ads.config.model.AppConfig

internal object PagerHost {
    val defaultConfig: AppConfig = AppConfig()
}
