/*
 * Places ads in a WebView page. setupWebView shows ads in the adapter's boxes and builds a bridge
 * that carries a script, and onPageFinished runs that script when enabled. The script reuses or
 * creates a placeholder div before the page's first article and reports its page position through
 * window.java_obj.displayNativeAd.
 */
package app.ads.embed.display

import android.content.Context
import android.webkit.WebView
import app.web.WebViewCallbacks
import app.sdk.log.VLog
import app.jsbridge.core.embed.EmbedBridge
import app.jsbridge.core.embed.call.arg.JsArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner

class EmbedScriptInjector(val enabled: Boolean = false) : WebViewCallbacks {

    override fun onPageFinished(view: WebView, url: String) {
        // Runs only after setupWebView has set bridge; until then, or when disabled, finished
        // pages are ignored.
        if (enabled) {
            bridge?.also { b ->
                VLog.scoped("embed").debug("on embed page finished. wall call js")
                VLog.scoped("embed").debug("call js on: $url")

                // The bridge value is the script's single argument, which the script uses as the
                // placeholder height in pixels.
                b.jsInvoker.call(b.jsCode, JsArg(b.value.toString()))
            }
        }
    }

    var bridge: EmbedBridge? = null

    override fun setupWebView(context: Context, adConfig: LifecycleOwner, view: WebView) {
        val adapter = EmbedAdDisplayAdapter().also { it.displayCallback = EmbedAdDisplayHandler() }
        // A box is shown only if its reference still yields a view.
        adapter.innerEmbedBox?.get()?.let { box -> adapter.showAd(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) }
        adapter.bottomBox?.get()?.let { box -> adapter.showAd(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX) }
        val newBridge = EmbedBridge(view, adapter)
        // An existing adph-ads element is reused, so running the script again adds no second div,
        // and pages without an article get none.
        newBridge.jsCode = " function(containerHeight) {\n    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n\n    var eleId = \"adph-ads\";\n    var container = document.getElementById(eleId);\n    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n\n    var articleElem = document.getElementsByTagName('article')[0];\n    if (articleElem == null) {return;};\n    var containerEle = document.createElement('div');\n    containerEle.id = eleId;\n    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n    var p = document.createElement('br');\n    containerEle.appendChild(p);\n\n    articleElem.parentElement.insertBefore(containerEle, articleElem);\n    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n}\n    "
        bridge = newBridge
        // The adapter and injector share one bridge.
        adapter.bridge = newBridge
    }
}
