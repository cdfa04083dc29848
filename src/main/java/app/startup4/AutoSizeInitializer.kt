/*
 * Registers AutoSize at app startup through AndroidX Startup. It keeps the given context in a
 * static field, installs a global screen-adapt listener on the shared AutoSize config, and
 * resolves a list of class names, passing each class that loads to the config's list of activities
 * excluded from adaptation.
 */
package app.startup4

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import app.ui.adapt.ScreenAdaptListener
import me.jessyan.autosize.AutoSizeConfig

/**
 * AndroidX Startup Initializer 示例  AutoSize
 */

class AutoSizeInitializer : Initializer<Any> {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }

    override fun create(context: Context): Any {
        appContext = context
        val config = AutoSizeConfig.getInstance()
        //全局监听
        config.onAdaptListener = ScreenAdaptListener()
        //监听 自定义不需要适配的类名
        listOf<String>().map {
            // A name that cannot be loaded maps to null and is skipped below, so one bad entry
            // does not abort startup.
            try {
                Class.forName(it)
            } catch (ex : java.lang.Exception){
                null
            }}
            .forEach {  clz ->
                clz?.let { config.externalAdaptManager.addCancelAdaptOfActivity(it) }
            }

        // The result is a constant marker; nothing in this code reads it.
        return true
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

}
