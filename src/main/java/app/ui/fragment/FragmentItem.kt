/*
 * Base class for a tab-like item that supplies a resource id, a title and a fragment, either
 * directly or through an Observable. Selecting the item reports a view event that carries the
 * title in an ArrayMap and is dispatched through CfgListenerDispatcher.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import io.reactivex.rxjava3.core.Observable

abstract class FragmentItem {
    abstract fun getResId(): Int
    abstract fun getTitle(): String
    abstract fun getFragment(): Fragment?
    abstract fun getLiveFragment(): Observable<Fragment>?
    abstract val type: Int
    @JvmField
    var title: String = ""
    @JvmField
    var fragment: Fragment? = null
    fun defaultTitle(): String = getTitle()
    fun onSelected() = reportView()
    fun createFragment(): Fragment? = getFragment()
    /**
     * The event uses getTitle() rather than the title field. Subclasses can override this method
     * to change the report.
     */
    open fun reportView(){
        val name = getTitle()

        // the item title is passed on as an event parameter
        val params = androidx.collection.ArrayMap<String, String>()

        val key = ByteStringDecoder.decode(byteArrayOf(),173)
        params.put(key, name)

        BuilderStringDecoder.dispatch(byteArrayOf(),88, CfgListenerDispatcher,params)


    }
}
