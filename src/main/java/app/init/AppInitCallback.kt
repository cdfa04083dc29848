package app.init

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.core.main.ui.store.ValueStore
import support.text.StringDecoder

import oO0OOo0O.OoOOO00.oOooOoO

class AppInitCallback : IAppCallback {
    override fun initRouter(app: Application) {
        ValueStore.getInstance()
            .putValue(StringDecoder.decode(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 87))
            .putValue(oOooOoO.oo0oOO(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 142))
            .putValue(oOooOoO.oo0oOO(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 187))
            .putValue(oOooOoO.oo0oOO(byteArrayOf(), 135), oOooOoO.oo0oOO(byteArrayOf(), 254))
    }

    override fun onAppLaunch(application: Application) {
    }

    override fun onAppStart(application: Application) {
    }

    override fun isLazyInit(): Boolean {
        return false
    }

    override fun onTrimMemory(app: Application, state: Int) {
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }
}
