package app.cache.info

import android.content.Context
import app.startup4.AutoSizeInitializer

object AppContext {
    fun getContext(): Context {
        return AutoSizeInitializer.appContext
    }
}
