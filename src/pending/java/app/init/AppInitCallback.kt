package app.init

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.core.main.ui.store.ValueStore
import support.text.StringDecoder

import oO0OOo0O.OoOOO00.oOooOoO

class AppInitCallback : IAppCallback {
    override fun oo0OoOoO(app: Application) {
        ValueStore.getInstance()
            .putValue(StringDecoder.decode(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 87))
            .putValue(oOooOoO.oo0oOO(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 142))
            .putValue(oOooOoO.oo0oOO(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 187))
            .putValue(oOooOoO.oo0oOO(byteArrayOf(), 135), oOooOoO.oo0oOO(byteArrayOf(), 254))
    }

    override fun o00oO0O(application: Application) {
    }

    override fun oOO00(application: Application) {
    }

    override fun o0O00000(): Boolean {
        return false
    }

    override fun o0o0O0(app: Application, state: Int) {
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun oOOOO0o0(application: Application, context: Context) {
    }
}
