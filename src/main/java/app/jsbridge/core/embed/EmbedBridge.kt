package app.jsbridge.core.embed

import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import app.jsbridge.core.embed.call.arg.JsArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.json.JSONObject

/** Joins a web page and the embedded-ad adapter: the page's script reports where the ad box goes. */
class EmbedBridge(val webView: WebView, val adapter: EmbedAdDisplayAdapter) {
    var jsCode: String = ""

    /** the height, in px, that the page keeps for the ad box */
    var value: Int = (250 * webView.resources.displayMetrics.density).toInt()

    val jsInvoker = JsInvoker(webView)

    init {
        webView.addJavascriptInterface(this, "java_obj")
    }

    @JavascriptInterface
    fun displayNativeAd(point: String) {
        val json = JSONObject(point)
        webView.post {
            val box = FrameLayout(webView.context)
            box.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, value)
            box.translationY = json.optInt("top") * webView.resources.displayMetrics.density
            webView.addView(box)
            adapter.showAd(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
    }

    class JsInvoker(private val webView: WebView) {
        fun call(function: String, vararg args: JsArg) {
            webView.evaluateJavascript("(" + function + ")(" + args.joinToString(",") + ")", null)
        }
    }
}
