package app.ui.fragment

import androidx.fragment.app.Fragment
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.o0o0OoOo

abstract class FragmentItem {
    abstract fun getResId(): Int
    abstract fun getTitle(): String
    abstract fun getFragment(): Fragment
    abstract fun getLiveFragment(): o0o0OoOo<Fragment?>?
    abstract fun getType(): Int
    @JvmField
    var title: String = ""
    @JvmField
    var fragment: Fragment? = null
    open fun reportView(){
        val name = getTitle()

        // the item title is passed on as an event parameter
        val params = oO0OOo0O.oOO00.oOOOO0o0<String, String>()

        val key = ByteStringDecoder.decode(byteArrayOf(),173)
        params.put(key, name)

        BuilderStringDecoder.dispatch(byteArrayOf(),88, CfgListenerDispatcher,params)


    }
}
