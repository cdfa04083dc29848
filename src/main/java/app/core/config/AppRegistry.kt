package app.core.config

import java.util.concurrent.atomic.AtomicReference

object AppRegistry {

    @JvmField
    val app =
        AtomicReference<AppInfo?>()

    /**
     * Stores the given app info only if none has been registered yet.
     */
    @JvmStatic
    fun register(
        appInfo: AppInfo
    ): Boolean {

        return app.compareAndSet(
            null,
            appInfo
        )
    }
}
