/*
 * Declares a component with a name and version, an enabled check, start and stop, intent handling
 * and settings bound over string-to-int maps.
 */
package app.startup.worker

import android.content.Context
import android.content.Intent

typealias StringIntMap = MutableMap<String, Int>

interface ApiConfig {

    fun getVersion(): String

    fun getName(): String

    fun attachIntent(context: Context, intent: Intent)

    fun isEnabled(): Boolean

    fun bindSettings(settings: StringIntMap)

    fun start()

    fun init2(context: Context)

    fun getStore(): Loader

    fun stop()

    fun handleIntent(context: Context, intent: Intent)

    fun unbindSettings(settings: StringIntMap)
}
