/*
 * Base application delegate whose onInit runs start-up in a fixed order. Subclasses supply the
 * route options and the app info through the two abstract methods, and getHandler from
 * HandlerProvider supplies the route handler. ARouter and the activity trackers are set up first.
 * The three init callbacks then set up routing, and every callback's onAppLaunch runs last,
 * whether or not registration succeeded.
 */
package app.delegate.init

import android.app.Application
import android.content.Context
import app.core.config.AppInfo
import app.core.config.AppRegistry
import app.startup.worker.RouteOptions
import app.config.online.SessionManager
import app.work.factory.AtWorkFactory
import com.alibaba.android.arouter.launcher.ARouter
import router.HandlerProvider
import router.RouteHandler

abstract class DefaultAppDelegate(val application: Application) : HandlerProvider {
    /**
     * Both lateinit fields are set only in onInit; reading either one earlier throws.
     */
    lateinit var routeOptions: RouteOptions
    lateinit var routeHandler: RouteHandler

    /**
     * No-op by default; subclasses may override it to act on the base context.
     */
    open fun attachBaseContext(base: Context) {}

    open fun onInit() {
        routeOptions = routeConfig()
        routeHandler = getHandler()
        ARouter.init(application)
        ActivityTracker.getInstance().register(application)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // One callback from each of the three init packages. The same list is used again for
        // onAppLaunch, so both passes run in the same order.
        val callbacks = listOf(app.init.AppInitCallback(), app.init2.AppInitCallback(), app.init3.AppInitCallback())
        callbacks.forEach { it.initRouter(application) }
        val appInfo = createRouteLoader()
        // The app info is initialised, and the following two steps run, only when register returns
        // true. Otherwise they are skipped, but onAppLaunch below still runs.
        if (AppRegistry.register(appInfo)) {
            appInfo.init(application)
            // the ad SDK starts with the app, and the online config is fetched
            AtWorkFactory.instance.provider.init(application)
            SessionManager.connect()
        }
        callbacks.forEach { it.onAppLaunch(application) }
    }

    abstract fun routeConfig(): RouteOptions

    abstract fun createRouteLoader(): AppInfo
}
