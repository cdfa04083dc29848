/*
 * Produces tagged log helpers, and every create function returns a new Item tagged AppConfig. An
 * Item writes debug through log, info through logEvent and logMessage, and errors with their
 * throwable through logError. track forwards the event to EventTracker.
 */
package app.startup.tasks

import android.util.Log
import app.proxy.config.EventTracker

object AppConfig {
    /**
     * A getter, so ComponentHolder is read again on each access.
     */
    val baseAppComponent get() = core.base.common.ui.page.base.ComponentHolder.baseAppComponent

    fun createPrimaryItem(): Item = Item(AppConfig::class.java.simpleName)

    fun createSecondaryItem(): Item = Item(AppConfig::class.java.simpleName)

    fun createQuaternaryItem(): Item = Item(AppConfig::class.java.simpleName)

    fun createDefaultItem(): Item = Item(AppConfig::class.java.simpleName)

    class Item(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun logEvent(event: String) {
            Log.i(tag, event)
        }

        fun logMessage(message: String) {
            Log.i(tag, message)
        }

        fun logError(error: Throwable, message: String) {
            Log.e(tag, message, error)
        }

        fun track(event: String) {
            EventTracker.track(event)
        }
    }
}
