package app.delegate.init

import android.app.Application
import android.content.Context
import app.core.config.AppInfo
import app.core.config.AppRegistry
import app.startup.worker.RouteOptions
import com.alibaba.android.arouter.launcher.ARouter
import router.HandlerProvider
import router.RouteHandler

abstract class DefaultAppDelegate(val application: Application) : HandlerProvider {
    lateinit var routeOptions: RouteOptions
    lateinit var routeHandler: RouteHandler

    open fun attachBaseContext(base: Context) {}

    open fun onInit() {
        routeOptions = routeConfig()
        routeHandler = getHandler()
        ARouter.init(application)
        ActivityTracker.getInstance().register(application)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        listOf(app.init.AppInitCallback(), app.init3.AppInitCallback()).forEach { it.initRouter(application) }
        val appInfo = createRouteLoader()
        if (AppRegistry.register(appInfo)) {
            appInfo.init(application)
        }
    }

    abstract fun routeConfig(): RouteOptions

    abstract fun createRouteLoader(): AppInfo
}
