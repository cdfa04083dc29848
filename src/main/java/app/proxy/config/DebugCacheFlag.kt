package app.proxy.config

import core.base.common.ui.page.base.ComponentHolder
import java.io.File

/** The console's debug switch, kept as a flag file in the app's files folder. */
object DebugCacheFlag {
    private val flagFile: File
        get() = File(ComponentHolder.baseAppComponent.context().filesDir, DebugCacheFlag::class.java.simpleName)

    fun isFlagSet(): Boolean = flagFile.exists()

    fun setFlagFile(set: Boolean) {
        if (set) flagFile.createNewFile() else flagFile.delete()
    }
}
