// Stands for the app base library's application callback (com.dn.vi app base), which cannot be had:
// the members its implementations override.
package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

interface IAppCallback {
    fun isLazyInit(): Boolean

    fun getPriority(): Int

    fun onAppLaunch(application: Application)

    fun attachBaseContext(application: Application, context: Context)

    fun onAppStart(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun initRouter(application: Application)
}
