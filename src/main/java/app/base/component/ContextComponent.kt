/*
 * A ViewModel base that reaches the app context through ComponentHolder and calls stop when it is
 * cleared.
 */
package app.base.component

import android.content.Context
import androidx.lifecycle.ViewModel
import core.base.common.ui.page.base.ComponentHolder

abstract class ContextComponent : ViewModel() {
    fun appContext(): Context = ComponentHolder.baseAppComponent.appContext()

    open fun stop() {
    }

    override fun onCleared() {
        stop()
    }
}
