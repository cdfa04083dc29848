/*
 * Supplies WebView callbacks by rule name under an ARouter route. One rule yields an enabled
 * EmbedScriptInjector, and every other rule yields a client whose callbacks do nothing.
 */
package app.ads.embed.display

import android.content.Context
import android.webkit.WebView
import app.web.WebViewCallbacks
import app.util.codec.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptService : WebViewInterruptServer {

    override fun init(context: Context?) {}


    override fun getInterruptRule(interruptRule: String): WebViewCallbacks {
        return when (interruptRule) {
            // The rule is compared with a decoded constant, and a mismatch falls through to the
            // no-op client.
            StringCipher.decode(byteArrayOf(), 67) -> EmbedScriptInjector(true)
            else -> InterruptWebViewClient()
        }
    }

    class InterruptWebViewClient : WebViewCallbacks {
        override fun setupWebView(context: Context, adConfig: LifecycleOwner, view: WebView) {}
        override fun onPageFinished(view: WebView, url: String) {}
    }

    companion object {
        /**
         * Runs once when the companion is initialized.
         */
        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 183)
        }
    }

}
