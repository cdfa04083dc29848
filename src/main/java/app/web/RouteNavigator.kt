/*
 * Sends route requests through ARouter after storing each request in the PeriodicAdLoader
 * singleton under a decoded key. When a context is given, navigate builds a decoded path through a
 * RouterContext wrapper; otherwise it uses the global ARouter instance with another decoded path.
 * resolve stores the request under a different key and casts the navigation result to RouteTarget.
 */
package app.web

import android.content.Context
import sdk.base.kit.core.app.state.AppState as PeriodicAdLoader
import app.screen.page.base.fragment.target.RouteTarget
import sdk.base.kit.core.app.ui.route.RouterContextWrapper as RouterContext
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringDecoder as EncodedStrings
import support.text.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object RouteNavigator {

    init {
        // Decoded on class initialization; the results are not used.
        StringDecoder.decode(byteArrayOf(), 197)
        EncodedStrings.decode(byteArrayOf(), 67)
    }

    data class RouteRequest(
        var path: String,
        var group: String = "",
        var extra: String = "",
        var tag: String = "",
        var silent: Boolean = false
    )

    fun navigate(context: Context?, request: RouteRequest) {
        /**
         * The request never picks the route, because navigation always targets a fixed decoded
         * path; the request is passed on only through this put.
         */
        PeriodicAdLoader.getInstance().put(StringDecoder.decode(byteArrayOf(), 127), request)
        if (context != null) {
            val wrapper = RouterContext(context)
            val path = EncodedStrings.decode(byteArrayOf(), 41)
            val postcard: Postcard = wrapper.router.build(path)
            postcard.navigation(wrapper.baseContext)
        } else {
            ARouter.getInstance()
                .build(EncodedStrings.decode(byteArrayOf(), 253))
                .navigation()
        }
    }

    /**
     * Wraps path in a RouteRequest, leaving group, extra, tag and silent at their defaults.
     */
    fun launch(context: Context, path: String) = navigate(context, RouteRequest(path))

    fun resolve(request: RouteRequest): RouteTarget {
        PeriodicAdLoader.getInstance().put(StringDecoder.decode(byteArrayOf(), 207), request)
        val obj = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 63))
            .navigation()
        // The cast throws if navigation returns null or an object of another type.
        return obj as RouteTarget
    }
}
