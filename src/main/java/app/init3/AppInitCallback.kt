/*
 * Registers an app callback that asks for non-lazy init (isLazyInit is false) at priority 0. Only
 * initRouter does any work: it stores route paths in the ValueStore singleton under two keys, both
 * pointing to "/app/main". Every other lifecycle hook is left empty.
 */
package app.init3

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.core.main.ui.store.ValueStore

class AppInitCallback : IAppCallback {

    override fun isLazyInit(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun onAppLaunch(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onAppStart(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun initRouter(application: Application) {
        // Both the default key and "redenvelopes" lead to the main page
        ValueStore.getInstance().putValue("","/app/main")
        ValueStore.getInstance().putValue("redenvelopes","/app/main")
    }

}
