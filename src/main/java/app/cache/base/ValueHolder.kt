/*
 * Holds a nullable value of type T, and its companion exposes the active online config, which is
 * the session manager's current session.
 */
package app.cache.base

abstract class ValueHolder<T : Any?> {
    @JvmField
    var value: T? = null

    companion object {
        val value: ActiveConfigs get() = ActiveConfigs
    }

    object ActiveConfigs {
        val activeConfig: app.config.online.OnlineConfig? get() = app.config.online.SessionManager.instance.session
    }
}
