package core.base.common.ui.page.base

import android.app.Application
import android.content.Context
import com.google.gson.Gson

object ComponentHolder {

    val baseAppComponent = BaseAppComponent()

    class BaseAppComponent {
        lateinit var application: Application

        fun application(): Application = application

        fun context(): Context = application

        fun gson(): Gson = gson

        private val gson by lazy { Gson() }
    }
}
