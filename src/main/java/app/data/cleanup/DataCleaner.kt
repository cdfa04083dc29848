package app.data.cleanup

import android.content.Context
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

object DataCleaner {

    // Empties the app's stored preferences of the given name.
    fun clear(name: String) {
        AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences(name, Context.MODE_PRIVATE)
            .edit().clear().apply()
    }
}
