package core.base.app.process.util.guard

import android.app.Application
import core.base.common.ui.page.base.ComponentHolder

object ProcessGuard {
    fun currentState(): String = Application.getProcessName() ?: ""

    // the app's work runs in its main process only
    fun isSkipped(state: String): Boolean = state != ComponentHolder.baseAppComponent.context().packageName
}
