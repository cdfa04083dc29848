package app.timing

import com.alibaba.android.arouter.launcher.ARouter
import oO0OOo0O.OoOOO00.oOooOoO

object Router {
    // Runs the string decoder at class initialisation; the results are not kept.
    init {
        oOooOoO.oo0oOO(byteArrayOf(), 153)
        oOooOoO.oo0oOO(byteArrayOf(), 169)
        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 13)
        oOooOoO.oo0oOO(byteArrayOf(), 105)
        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 150)
        oOooOoO.oo0oOO(byteArrayOf(), 162)
        oOooOoO.oo0oOO(byteArrayOf(), 141)
        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 53)
        oOooOoO.oo0oOO(byteArrayOf(), 59)
        oOooOoO.oo0oOO(byteArrayOf(), 66)
        oOooOoO.oo0oOO(byteArrayOf(), 127)
        oOooOoO.oo0oOO(byteArrayOf(), 104)
        oOooOoO.oo0oOO(byteArrayOf(), 52)
        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 29)
        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 102)
        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 238)
        oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 121)
    }

    inline fun <reified T> navigate(path: String): T? {
        // a path that decodes to nothing has no route, as ARouter answers for a lost one
        if (path.isEmpty()) return null
        val result = ARouter.getInstance().build(path).navigation()
        return result as? T
    }
}
