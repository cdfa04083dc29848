/*
 * Holds WebView page and error state as LiveData and supplies two BaseWebViewClient variants.
 * These are inner classes, so they read and write this controller's fields. SchemeFilterClient
 * posts success or a decoded error into pageLoaded when a page finishes, and cancels loads whose
 * scheme is outside allowedSchemes. UrlGateClient passes each URL to a UriOpener, which reports
 * back through UrlResultCallback.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import app.network.response.wrapper.state.resource.Resource as WithdrawResult
import app.base.core.data.result.WithdrawError
import app.base.core.data.result.WithdrawSuccess
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import support.text.StringDecoder as EncodedStrings
import support.text.StringDecoder
import app.timing.UriOpener
import oO0OOo0O.OoOOO00.oOooOoO
import java.util.Locale

class WebChromeController : ViewModel() {

    inner class SchemeFilterClient(listener: WebViewCallbacks?) : BaseWebViewClient(listener) {
        override fun notifyPageFinished(view: WebView, url: String, hasError: Boolean) {
            if (!hasError) {
                pageLoaded.setValue(WithdrawSuccess(true))
            } else {
                pageLoaded.setValue(WithdrawError(StringDecoder.decode(byteArrayOf(), 212), true))
            }
        }

        // Blocks URLs whose scheme is not in allowedSchemes; URLs without a scheme are loaded.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            val scheme = Uri.parse(url).scheme ?: return false
            // The scheme is lowercased before the lookup, so "HTTP" and "http" give the same
            // result; true cancels the load.
            return scheme.lowercase(Locale.getDefault()) !in allowedSchemes
        }
    }

    inner class UrlGateClient(listener: WebViewCallbacks?) : BaseWebViewClient(listener) {
        val result = UrlResultCallback()
        val opener = UriOpener(result)

        // The opener reports through result whether the URL may be loaded in the WebView.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // This is reset before each check, so a verdict left from an earlier URL cannot carry
            // over if the opener never calls back.
            result.allowed = false
            val status = opener.openUri(url)
            // Example: status 1 with allowed=false still blocks; only a nonzero status with
            // allowed=true lets the superclass decide.
            val blocked = status == 0 || !result.allowed
            return if (blocked) true else super.shouldOverrideUrlLoading(view, url)
        }

        inner class UrlResultCallback : Consumer<Any> {
            var allowed: Boolean = false
            override fun accept(t: Any?) {
                val uri = t as Uri
                // t must be a Uri, or the cast throws.
                allowed = opener.isHttpUri(uri)
            }
        }
    }

    val chooserMode = 36865
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    val loadState = MutableLiveData<WithdrawResult<Int>>()
    /**
     * Starts as success, so observers see a loaded state before any page finishes.
     */
    val pageLoaded = MutableLiveData<WithdrawResult<Boolean>>(WithdrawSuccess(true))
    val errorCode = MutableLiveData<WithdrawResult<Int>>(WithdrawError(StringDecoder.decode(byteArrayOf(), 12), null))
    val errorMessage = MutableLiveData<WithdrawResult<String>>(WithdrawError(EncodedStrings.decode(byteArrayOf(), 42), null))
    // The schemes that UriOpener.isHttpUri accepts
    val allowedSchemes = listOf(oOooOoO.oo0oOO(byteArrayOf(), 134), oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 141))
}
