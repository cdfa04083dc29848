/*
 * Defines the application class and its delegate. On init, the delegate registers activity
 * lifecycle callbacks and then synchronously fills ad, logging, navigation and image-loading
 * singletons. It also supplies routing options, the intent handler and a route loader chosen from
 * AtWorkFactory. App.onCreate initializes ViewDefaults only when LaunchGate reports its token as
 * not open.
 */
package com.xd.run.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.main.MainActivity
import net.runner.app.res.R
import sdk.common.kit.core.base.app.ActivityCallbacksBase
import sdk.common.kit.core.base.app.BaseApplication
import sdk.common.kit.core.base.task.AdTask
import sdk.common.kit.core.launch.gate.LaunchGate
import app.delegate.init.DefaultAppDelegate
import app.core.config.AppInfo
import app.startup.worker.ContextConfig
import app.cache.model4.IntPair
import app.startup.worker.RouteOptions
import router.RouteHandler
import app.work.factory.AtWorkFactory
import app.launch3.VideoIntentHandler
import app.log.AndroidLogSink
import app.log.impl.LogAdapter
import app.ads.banner.AdRegistry
import app.ads.banner.AdViewModel
import app.ad.provider.AdProvider
import app.ad.activity.AdFragmentProvider
import app.navigation.fragment.NavigationController
import app.ads.lifecycle.ActivityTracker
import app.glide.listener.ImageRequestBuilder
import app.image.glide.GlideImageLoader
import ui.view.ViewDefaults
import java.util.concurrent.Callable

class App : BaseApplication() {
    class AppDelegate(app: Application) :
        DefaultAppDelegate(app) {
        /**
         * Created with the delegate but run only in onInit, after the callbacks are registered.
         */
        val preloadTask: Runnable = AdConfigInit()

        override fun onInit() {
            super.onInit()
            application.registerActivityLifecycleCallbacks(ActivityCallbacks())
            // The two trackers are distinct types from different packages, and both are
            // registered.
            application.registerActivityLifecycleCallbacks(ActivityTracker.lazyInstance.value)
            application.registerActivityLifecycleCallbacks(app.ad.provider.ActivityTracker.instanceProvider.value)
            preloadTask.run()
        }

        override fun routeConfig(): RouteOptions {
            // IntPair pairs the launch icon and banner drawables, and MainActivityProvider
            // supplies the main activity class on demand.
            return RouteOptions(
                false,
                IntPair(R.drawable.launch_icon, R.drawable.launch_banner),
                MainActivityProvider,
                null,
                false,
                true,
                ContextConfig(application, null)
            )
        }

        override fun getHandler(): RouteHandler {
            return VideoIntentHandler()
        }

        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(base)
        }

        override fun createRouteLoader(): AppInfo {
            // Uses the factory's handler when non-null and otherwise falls back to its task.
            val handler = AtWorkFactory.instance.handler
            return handler ?: AtWorkFactory.instance.task
        }

        /**
         * Overrides onActivityCreated with an empty body, so creation events do nothing here.
         */
        inner class ActivityCallbacks : ActivityCallbacksBase() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
        }

        object MainActivityProvider : Callable<Class<*>?> {
            override fun call(): Class<*> {
                return MainActivity::class.java
            }
        }

        class AdConfigInit : AdTask() {
            /**
             * Sets up the log sink, then marks the registry ready and initialized before
             * installing the ad, fragment and image-loader providers.
             */
            override fun runAdConfig() {
                val r = AdRegistry.getInstance()
                AndroidLogSink.instance.enabled = true
                AndroidLogSink.instance.value = LogAdapter()
                r.ready = true
                r.initialized = true
                AdViewModel.instance.value = AdProvider()
                NavigationController.instance.value = AdFragmentProvider()
                ImageRequestBuilder.getInstance().value = GlideImageLoader()
                // Registers four tags, then stores timestamp values for two of them: 10000 for
                // video and -1 for msg.
                r.addTag("splash")
                r.addTag("msg")
                r.addTag("plaque")
                r.addTag("video")
                r.putTimestamp("video", 10000L)
                r.putTimestamp("msg", -1L)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // ViewDefaults.initialize runs only when the gate is not open.
        if (!LaunchGate.isOpen(LaunchGate.token())) {
            ViewDefaults.initialize()
        }
    }
}
