/*
 * Builds a white rounded FrameLayout, then sizes and places it over the WebView from screen
 * metrics and the design dimensions. It then asks the ad loader to fill that layout. Run it after
 * the WebView is laid out, because its height feeds the gap math. An inset height is subtracted
 * only when a boolean resource, or a string read by reflection, turns it on. The layout replaces
 * every WebView child and becomes callback.container before loading.
 */
package app.h5.play.webview

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.banner.AdLoader as AdManagerHolder
import app.ads.banner.AdSlotRegistry
import app.ui.widget.view.shape.drawable.round.RoundRectDrawable
import app.util.text.codec.bytes.ByteStringDecoder
import app.common.util.size.DimenUtils
import support.text.StringDecoder
import app.webad.AdWebActivity

class WebViewLayoutTask(
    private val callback: AdWebActivity.WebDrawCallback,
    private val context: Context,
    private val webView: WebView,
    private val designHeight: Int,
    private val designWidth: Int
) : Runnable {
    override fun run() {
        val layout = FrameLayout(context) //广告叠层布局
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
            metrics
        )
        val resources = context.applicationContext.resources
        val resourceId = resources.getIdentifier(
            ByteStringDecoder.decode(byteArrayOf(), 218),
            StringDecoder.decode(byteArrayOf(), 192),
            ByteStringDecoder.decode(byteArrayOf(), 20)
        )
        // A missing resource (id 0) leaves the switch off.
        var insetEnabled = if (resourceId > 0) resources.getBoolean(resourceId) else false
        //通过反射读取的值可覆盖上面的开关
        try {
            val targetClass =
                Class.forName(StringDecoder.decode(byteArrayOf(), 164))
            val targetMethod = targetClass.getMethod(
                ByteStringDecoder.decode(byteArrayOf(), 129),
                String::class.java
            )
            val overrideValue = targetMethod.invoke(
                targetClass,
                StringDecoder.decode(byteArrayOf(), 206)
            ) as String
            // A value matching neither string, or any exception in the lookup, keeps the
            // resource-based value.
            if (ByteStringDecoder.decode(
                    byteArrayOf(), 244
                ) == overrideValue
            ) {
                insetEnabled = false
            } else if (StringDecoder.decode(byteArrayOf(), 74) == overrideValue) {
                insetEnabled = true
            }
        } catch (e: Exception) {
        }
        // Stays 0 unless the switch is on and the dimension resource exists.
        var realHeight = 0
        if (insetEnabled) {
            val rid: Int =
                resources.getIdentifier(StringDecoder.decode(byteArrayOf(), 197), StringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 116))
            if (rid > 0) {
                realHeight = resources.getDimensionPixelSize(rid)
            }
        }
        val windowWidth = metrics.widthPixels //实际占满屏幕的宽度
        val windowHeight = metrics.heightPixels //实际占满屏幕的高度
        val realMetrics = context.resources.displayMetrics
        val deviceWidth = realMetrics.widthPixels
        val deviceHeight = realMetrics.heightPixels
        val webViewToBottomOriginal =
            windowHeight - webView.height //屏幕实际高度-H5高度
        // Gap below the WebView less 24dp and the inset, e.g. window 2000, WebView 1200, density
        // 3, inset 0: 800 - 72 = 728.
        val spaceH5 =
            webViewToBottomOriginal - DimenUtils.dpToPx(
                webView.context,
                24
            ) - realHeight
        val bottomDistance =
            DimenUtils.dpToPx(webView.context, 24)
        // Scales designHeight minus 40dp from device height onto the space above the gap, e.g.
        // designHeight 920: (920-120)/2000 × (2000-728-72) = 480.
        val adDistance =
            ((designHeight - DimenUtils.dpToPx(
                webView.context, 40
            )).toFloat() / deviceHeight) * (windowHeight - spaceH5 - bottomDistance - realHeight)
        val horizontalSpace = designWidth.toFloat() / deviceWidth * windowWidth
        val padding = DimenUtils.dpToPx(webView.context, 10)
        val buttonHeight = DimenUtils.dpToPx(webView.context, 36)
        val doublePadding = padding * 2
        // Continuing the example, padding is 30 and doublePadding 60, so 2000 - (728+480+72) - 0 -
        // 60 = 660.
        val adHeight =
            windowHeight - (spaceH5 + adDistance + bottomDistance) - realHeight - doublePadding
        //根据可用高度按 4:2.3 的比例计算广告宽度
        var adWidth = (adHeight * 4 / 2.3 - buttonHeight - doublePadding).toInt()
        val params = ViewGroup.MarginLayoutParams(-1, -2)
        // If the width overflows the window, horizontalSpace (designWidth scaled from device to
        // window width) is trimmed from each side.
        if (adWidth > windowWidth) {
            adWidth = windowWidth - horizontalSpace.toInt() * 2
        }
        // A width of zero or less keeps the MATCH_PARENT width from the params.
        if (adWidth > 0) {
            params.width = adWidth
        }
        layout.layoutParams = params
        // Integer halving of the leftover width, e.g. (1080-979)/2 = 50.
        layout.translationX = ((windowWidth - adWidth) / 2).toFloat() //居中广告布局位置
        layout.translationY = adDistance + padding

        val drawable = RoundRectDrawable(null, Color.WHITE)
        // Only reassigns the radius and invalidates when it differs from 8.
        if (drawable.cornerRadius != 8f) {
            drawable.cornerRadius = 8f
            drawable.invalidateSelf()
        }
        layout.background = drawable //增加圆角
        webView.removeAllViews()
        webView.addView(layout)
        //加载广告
        if (callback.activity == null) return
        val url = callback.url
        callback.container = layout
        val adInfo = AdSlotRegistry.getInstance().findSlot(url)
        // Urls not found in the registry get an empty type.
        val type: String = adInfo?.type ?: ""
        AdManagerHolder.instance.loadAdIntoView(
            url,
            layout,
            callback.activity, AdResultCallback<Any>(type, url, callback, layout)
        )
    }
}
