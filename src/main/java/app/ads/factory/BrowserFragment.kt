/*
 * Shows a full-screen WebView that opens the URL in a TaskRequest, reports how that URL was
 * handled, and then closes the host activity. onCreateRootView builds the WebView, initLayout
 * configures it and installs BrowserClient, and onActivityCreated either loads an http/https URL
 * directly or passes other URIs to the client on a coroutine. BrowserClient sends each URL to
 * UriOpener and uses UrlCallback to learn whether the resolved uri was http/https. Other outcomes
 * go to resultCallback, which runs a PingTask and finishes the activity.
 */
package app.ads.factory

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ads.config.model.TaskRequest
import app.timing.UriOpener
import app.web.DownloadHandler
import ads.internal.PingTask
import app.sdk.ads.core.util.logging.AdLogger
import app.screen.page.base.fragment.target.RouteTarget
import app.codec.StringCodec
import com.common.kit.app.base.ui.BaseActivity
import support.text.StringDecoder
import support.kit.core.coroutine.launchTask
import io.reactivex.rxjava3.functions.Consumer

class BrowserFragment : RouteTarget() {
    var client: BrowserClient? = null
    lateinit var dataSource: TaskRequest
    lateinit var webView: WebView
    override val layoutRes: Int
        get() = 0

    override fun initLayout() {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.settings.blockNetworkImage = false
        settings.useWideViewPort = true
        // onActivityCreated reads client; if it is still null there, isHttpUri is false and the
        // launched task does nothing, so the URL is never opened.
        val browserClient = BrowserClient(resultCallback)
        client = browserClient
        webView.webViewClient = browserClient
        webView.webChromeClient = WebChromeClient()
        webView.setDownloadListener(DownloadHandler())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no TaskRequest there is nothing to open, so the activity is finished before
        // dataSource is read.
        if (!::dataSource.isInitialized) {
            val baseActivity = activity as? BaseActivity
            baseActivity?.finish()
            return
        }
        val url = dataSource.url

        // if is normal http/https uri and just use webview to load
        val browserClient = client
        val isHttpUri = if (browserClient != null) {
            // A parse failure becomes null, and isHttpUri receives that null as it is.
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                null
            }
            browserClient.urlResolver.isHttpUri(uri)
        } else {
            false
        }
        if (isHttpUri) {
            webView.loadUrl(url)
        } else {
            scope.launchTask {
                // use urlResolver to handle uri. webview could not handle non-http uri.
                this@BrowserFragment.client?.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val webView = WebView(requireContext())
        // -1 is MATCH_PARENT for both width and height.
        webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        this.webView = webView
        return webView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard avoids touching webView if onCreateRootView never ran.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    /**
     * resultCallback is the fragment's own consumer, passed in from initLayout.
     */
    class BrowserClient(val resultCallback: Consumer<Int?>) : WebViewClient() {
        val urlCallback: UrlCallback
        val urlResolver: UriOpener

        init {
            urlCallback = UrlCallback()
            urlResolver = UriOpener(urlCallback)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            AdLogger.of(StringCodec.decode(byteArrayOf(), 63))
                .log(StringDecoder.decode(byteArrayOf(), 45) + url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            AdLogger.of(StringCodec.decode(byteArrayOf(), 189))
                .log(StringCodec.decode(byteArrayOf(), 234) + url)
            if (view != null && url != null) {
                // urlCallback records whether the resolver saw an http/https uri
                urlCallback.accepted = false
                val resultCode = urlResolver.openUri(url)
                // The WebView loads the page itself only when the result is nonzero and the uri
                // was http/https. Otherwise the code is reported and true stops WebView
                // navigation. For example, code 2 with a non-http uri calls accept(2).
                if (resultCode != 0 && urlCallback.accepted) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                resultCallback.accept(resultCode)
            }
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            AdLogger.of(StringDecoder.decode(byteArrayOf(), 50))
                .log(StringCodec.decode(byteArrayOf(), 69) + request?.url?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * It is an inner class so it can reach the enclosing client's urlResolver; the client
         * reads accepted right after openUri returns.
         */
        inner class UrlCallback : Consumer<Uri?> {
            var accepted = false
            override fun accept(uri: Uri?) {
                accepted = urlResolver.isHttpUri(uri)
            }
        }
    }

    val resultCallback: Consumer<Int?> = Consumer { code ->
        AdLogger.of(StringDecoder.decode(byteArrayOf(), 216))
            .log(StringCodec.decode(byteArrayOf(), 99) + code)
        // map the resolver result to the ping task state
        val state: Int = if (code == 0) {
            1
        } else if (code == 2) {
            3
        } else {
            2
        }
        // Each result builds a new PingTask from dataSource, stores the state in attemptCount,
        // runs it and then finishes the activity.
        val pingTask = PingTask(dataSource)
        pingTask.attemptCount = state
        pingTask.run()
        val baseActivity: BaseActivity? = activity as? BaseActivity
        baseActivity?.finish()
    }

    companion object
}
