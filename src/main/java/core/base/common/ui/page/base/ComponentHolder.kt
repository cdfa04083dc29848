package core.base.common.ui.page.base

import android.app.Application
import android.content.Context
import com.google.gson.Gson

object ComponentHolder {

    val baseAppComponent = BaseAppComponent()

    class BaseAppComponent {
        private val app by lazy {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        }

        private val gson by lazy { Gson() }

        fun application(): Application = app

        fun context(): Context = app

        fun appContext(): Context = app

        fun gson(): Gson = gson

        fun appModule(): Any = app
    }
}
