/*
 * Routes an incoming deep link by its URI path. An empty path logs a warning and closes the
 * activity. A path that splits into at least three elements is matched against the DeepLinkAd
 * positions and forwarded through ARouter with that position and the third element. Any shorter
 * path is used as a key in ValueStore, whose returned route is opened through a
 * RouterContextWrapper. Every branch calls finish, except a lookup that yields an empty value,
 * which leaves the activity open.
 */
package app.deeplink

import android.net.Uri

import com.tz.gg.kits.deeplink.DeepLinkAd

import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

import app.sdk.ads.core.util.logging.AdLogger
import com.alibaba.android.arouter.launcher.ARouter
import sdk.base.kit.core.app.ui.route.RouterContextWrapper
import sdk.base.kit.core.app.ui.PlaqueBinding
import sdk.base.kit.core.app.state.AppState
import app.core.main.ui.store.ValueStore

class DeepLinkRouterActivity : PlaqueBinding() {

    override fun routeDeepLink() {
        val uri: Uri? = intent.data
        val path = uri?.path
        if (path.isNullOrEmpty()) {
            AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 173))
                .warn(ByteStringDecoder.decode(byteArrayOf(), 33))
            finish()
            return
        }
        AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 173))
            .info(ByteStringDecoder.decode(byteArrayOf(), 74) + path)
        val split = path.split(*arrayOf<String>())
        // Index 1 is compared with the ad positions and index 2 is forwarded, so three elements
        // are needed; otherwise the whole path goes to the lookup.
        if (split.size >= 3) {
            AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 173))
                .info(
                    ByteStringDecoder.decode(byteArrayOf(), 210) + split[1] +
                        ByteStringDecoder.decode(byteArrayOf(), 95) + split[2]
                )
            // firstOrNull returns the earliest declared constant with a matching position, so
            // duplicate positions resolve to the first; no match only logs and finishes.
            val adKey = DeepLinkAd.values()
                .firstOrNull { it.position == split[1] }
            // 按广告位路由
            if (null != adKey) {
                ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 55))
                    .withString(ByteStringDecoder.decode(byteArrayOf(), 192), adKey.position)
                    .withString(ByteStringDecoder.decode(byteArrayOf(), 35), split[2])
                    .navigation()
                finish()
            } else {
                AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 173))
                    .info(ByteStringDecoder.decode(byteArrayOf(), 27) + path)
                finish()
            }
        } else {
            // 以 path 为键查询跳转路径
            ValueStore.getInstance().lookup(path) { value: String ->
                if (value.isNotEmpty()) {
                    AppState.getInstance().put(StringDecoder.decode(byteArrayOf(), 24), true)
                    val wrapper = RouterContextWrapper(this)
                    val postcard = wrapper.router.build(value)
                    // The activity finishes before the postcard is navigated, and navigation runs
                    // on the wrapper's base context.
                    finish()
                    postcard.navigation(wrapper.baseContext)
                }
            }
        }
    }

    companion object {

    }
}
