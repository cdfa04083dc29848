/*
 * Wraps a Context in a ContextProvider whose context getter always returns that same object.
 */
package app.misc

import android.content.Context
import app.core.ui.base.page.view.ContextProvider

object ContextProviders {
    fun of(source: Context): ContextProvider = object : ContextProvider {
        override val context: Context? get() = source
    }
}
