/*
 * Holds one shared, thread-safe AppSettings.Route slot, initially null.
 */
package app.news.ui

import app.ads.config.model.AppSettings
import java.util.concurrent.atomic.AtomicReference

object ReferenceHolder {
    @JvmField
    var reference =
        AtomicReference<AppSettings.Route>()
}
