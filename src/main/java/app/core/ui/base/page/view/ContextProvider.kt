package app.core.ui.base.page.view

import android.content.Context

/** What hands a page's context to the handlers it makes. */
interface ContextProvider {
    val context: Context?
}
