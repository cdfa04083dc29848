/*
 * An Application base that builds its delegate by reflection in attachBaseContext and forwards
 * attachBaseContext and onCreate to it. The delegate must exist before onCreate reads it.
 */
package sdk.common.kit.core.base.app

import android.app.Application
import android.content.Context
import app.delegate.init.DefaultAppDelegate

abstract class BaseApplication : Application() {
    lateinit var delegate: DefaultAppDelegate

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // first throws NoSuchElementException when the subclass declares no nested
        // DefaultAppDelegate type.
        val type = javaClass.declaredClasses.first { DefaultAppDelegate::class.java.isAssignableFrom(it) }
        delegate = type.getConstructor(Application::class.java).newInstance(this) as DefaultAppDelegate
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        delegate.onInit()
    }
}
