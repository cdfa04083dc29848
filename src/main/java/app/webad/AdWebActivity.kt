package app.webad

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import com.libVigame.draw.WbWebDraw

import support.text.StringDecoder
import core.ui.base.BaseActivity

import common.util.thread.main.exec.UiExecutor
import net.webgame.app.R
import app.misc.ObserverRegistry
import app.sdk.ads.core.util.logging.AdLogger
import sdk.ads.plaque.ui.page.base.PlaqueBinding
import app.ui.adapt.model.Consumer
import app.ads.banner.AdLoader
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ads.banner.AdSlotRegistry
import app.strings.builder.core.BuilderStringDecoder
import shell.codec.ByteDecoder
import app.proxy.config.CfgListenerDispatcher
import app.h5.play.webview.WebViewCleaner
import app.h5.play.webview.WebViewLayoutTask

/**
 * Activity that hands itself to a WbWebDraw and leaves all further behaviour to the
 * WebDrawCallback it registers.
 */
class AdWebActivity : PlaqueBinding() {

    override fun onInitView() {
        // 空实现
    }

    /**
     * The callback keeps both this activity and the same WbWebDraw instance, so ad results can
     * later be reported back through that instance via returnAdResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webDraw = WbWebDraw(this)

        val callback = WebDrawCallback(this, webDraw)

        // 启动网页展示
        webDraw.openWebDraw(this, false, callback)
    }

    /**
     * 网页广告回调处理类
     */
    class WebDrawCallback(
        activity: BaseActivity,
        @JvmField val webDraw: WbWebDraw
    ) : WbWebDraw.oOOOO0o0 {

        @JvmField
        var container: ViewGroup? = null

        /**
         * Nullable, so callbacks that touch the activity skip their work when it is absent.
         */
        @JvmField
        val activity: BaseActivity? = activity

        /**
         * Set on each o00oO0O call; a null or empty incoming url is replaced by a built-in
         * default.
         */
        @JvmField
        var url: String = ""

        /**
         * Logs the request, stores the url, then finds the first WebView child of the R.id.xrj
         * layout and posts a UI task that either clears it or lays it out with the offsets.
         */
        override fun o00oO0O(
            url: String?,
            offsetX: Int,
            offsetY: Int,
            showWidth: Int,
            showHeight: Int
        ) {
            val logger = getLogger()
            val builder = StringBuilder()
            BuilderStringDecoder.appendString(byteArrayOf(), 245, builder, url)
            BuilderStringDecoder.appendInt(byteArrayOf(), 139, builder, offsetX)
            BuilderStringDecoder.appendInt(byteArrayOf(), 7, builder, offsetY)
            logger.debug(
                builder.append(StringDecoder.decode(byteArrayOf(), 226)).append(showWidth)
                    .append(StringDecoder.decode(byteArrayOf(), 149)).append(showHeight).append(')').toString()
            )

            this.url = if (url.isNullOrEmpty()) {
                // 默认地址：逐字节异或解码
                val bytes = byteArrayOf()
                // Walking from the end down to index 1 means each byte is combined with its
                // predecessor while that predecessor is still unmodified.
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                StringDecoder.decodeInPlace(bytes, 244.toByte().toInt())
                String(bytes, Charsets.UTF_8)
            } else {
                url
            }

            activity?.let { currentActivity ->
                val rootLayout: FrameLayout = currentActivity.findViewById(R.id.xrj)!!

                var webView: WebView? = null
                var i = 0
                val childCount = rootLayout.childCount
                // With zero children, childCount - 1 is -1 and the search is skipped; with 3
                // children and no WebView, i runs 0, 1, 2 and stops at 2.
                if (0 <= childCount - 1) {
                    while (true) {
                        val child = rootLayout.getChildAt(i)
                        if (child is WebView) {
                            webView = child
                            break
                        }
                        if (i == childCount - 1) break
                        i++
                    }
                }

                if (webView != null) {
                    // Both offsets zero means the WebView is cleaned rather than positioned; note
                    // that WebViewLayoutTask receives offsetY before offsetX.
                    if (offsetY == 0 && offsetX == 0) {
                        getLogger().warn(ByteDecoder.decode(byteArrayOf(), 5))
                        UiExecutor.getInstance().execute(WebViewCleaner(webView))
                    } else {
                        UiExecutor.getInstance().execute(
                            WebViewLayoutTask(this, webView.context, webView, offsetY, offsetX)
                        )
                    }
                }
            }
        }

        override fun oOOOO0o0(scene: String?, options: Map<String, String>?) {
            val logger = getLogger()
            val builder = StringBuilder()
            BuilderStringDecoder.appendPrefixed(byteArrayOf(), 188, builder, scene)
            logger.debug(
                builder.append(ByteDecoder.decode(byteArrayOf(), 183)).append(options?.size).append(')').toString()
            )

            // Events with a null or empty scene are dropped; null options are sent as an empty
            // map.
            if (scene.isNullOrEmpty()) return

            CfgListenerDispatcher.trackEvent(scene, options ?: emptyMap())
        }

        /**
         * True only when the slot peeked from AdSlotRegistry has an entry for slotId; a null
         * slotId is looked up as "".
         */
        override fun oOO00(slotId: String?): Boolean {
            getLogger().debug(StringDecoder.decode(byteArrayOf(), 138) + slotId + "]")

            val slotList = AdSlotRegistry.getInstance()
            val adGroup = slotList.peekSlot()
            val matchResult = adGroup?.findEntry(slotId ?: "", 0)
            return matchResult != null
        }

        override fun o0o0O0(failureReason: String?) {
            getLogger().debug(ByteDecoder.decode(byteArrayOf(), 219) + failureReason + "]")

            // The field is cleared before posting, so a later call does not remove the same group
            // again, while the task keeps its own reference.
            val taskWebDraw = container
            container = null
            UiExecutor.getInstance().execute(RemoveViewsTask(taskWebDraw))
        }

        override fun o0O00000() {
            getLogger().debug(ByteDecoder.decode(byteArrayOf(), 157))
            activity?.finish()
        }

        /**
         * adTypeStr falls back to "" when there is no peeked slot, no matching entry or a null
         * entry type.
         */
        override fun oo0OoOoO(adType: String?) {
            getLogger().debug(StringDecoder.decode(byteArrayOf(), 65) + adType)

            var adTypeStr = ""
            val safeAdType = adType ?: ""

            val adGroup = AdSlotRegistry.getInstance().peekSlot()
            if (adGroup != null) {
                val matchResult = adGroup.findEntry(safeAdType, 0)
                if (matchResult != null) {
                    val poppedValue = matchResult.type
                    if (poppedValue != null) {
                        adTypeStr = poppedValue
                    }
                }
            }

            // activity!! throws if the activity is null, unlike the other callbacks, which skip
            // their work in that case.
            AdLoader.instance.loadAdIntoActivity(safeAdType, activity!!, activity, object : Consumer<AdSlot<AdLoadConfig>> {
                override fun accept(t: AdSlot<AdLoadConfig>) {
                    val result = t
                    val logger = getLogger()
                    val bytes = byteArrayOf()
                    StringDecoder.decodeInPlace(bytes, 51.toByte().toInt())
                    logger.debug(
                        String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 128) + result
                    )

                    val ordinal = result.status.ordinal
                    // Only status ordinals 6 and 7 are reported back, as result 0 and 1
                    // respectively; every other status is only logged.
                    if (ordinal == 6) {
                        webDraw.returnAdResult(adTypeStr, 0, safeAdType)
                    } else if (ordinal == 7) {
                        webDraw.returnAdResult(adTypeStr, 1, safeAdType)
                    }
                }
            })
        }

        /**
         * Runs on the UI executor; a null container is a no-op, otherwise observers registered for
         * the group are released before its views are removed.
         */
        private class RemoveViewsTask(private val container: ViewGroup?) : Runnable {
            override fun run() {
                val group = container
                if (group != null) {
                    ObserverRegistry.release(group)
                    group.removeAllViews()
                }
            }
        }

        /**
         * Creates a new logger on every call rather than caching one.
         */
        fun getLogger(): AdLogger.Logger {
            return AdLogger.create(ByteDecoder.decode(byteArrayOf(), 76))
        }
    }
}
