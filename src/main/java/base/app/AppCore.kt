package base.app

import app.sdk.ads.core.util.logging.AdLogger
import core.base.common.ui.page.base.ComponentHolder

// The app's loggers and component holder, as the tab loaders reach them.
object AppCore {
    val loggers = AdLogger
    val baseAppComponent = ComponentHolder.baseAppComponent
}
