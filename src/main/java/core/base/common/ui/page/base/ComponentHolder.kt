/*
 * Supplies the running Application and one shared Gson to code that has no context of its own.
 * BaseAppComponent finds the Application by calling the framework's
 * ActivityThread.currentApplication through reflection. It hands that object out under several
 * names and types. text resolves string resources through it, and deviceConfigValues reports four
 * Build fields.
 */
package core.base.common.ui.page.base

import android.app.Application
import android.content.Context
import app.crashreport.ProcessUtils
import com.google.gson.Gson

object ComponentHolder {

    val baseAppComponent = BaseAppComponent()

    fun text(id: Int): CharSequence = baseAppComponent.context().getText(id)

    class BaseAppComponent {
        // Only the Method lookup is cached. The getter below invokes it on every access, so each
        // call returns whatever Application is current.
        private val currentApplication by lazy { Class.forName("android.app.ActivityThread").getMethod("currentApplication") }

        private val app: Application
            get() = currentApplication.invoke(null) as Application

        private val gson by lazy { Gson() }

        fun application(): Application = app

        fun context(): Context = app

        fun appContext(): Context = app

        fun gson(): Gson = gson

        fun getAppStatus() = ProcessUtils

        fun appModule(): Any = app

        @get:JvmName("contextValue")
        val context: Context get() = app

        @get:JvmName("applicationValue")
        val application: Application get() = app

        fun getContext(): Context = app

        @JvmName("appValue")
        fun getApp(): Application = app

        fun provideApplication(): Application = app

        fun createGson(): Gson = gson

        fun deviceConfigValues(): Map<String, String> = mapOf(
            "brand" to android.os.Build.BRAND,
            "manufacturer" to android.os.Build.MANUFACTURER,
            "model" to android.os.Build.MODEL,
            "product" to android.os.Build.PRODUCT
        )
    }
}
