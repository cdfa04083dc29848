/*
 * Reflects the WebView page lifecycle in WebViewModel's LiveData and logs each event. A page start
 * sets loading and pageReady to true. A finished page clears loading and publishes the title. A
 * main-frame error sets pageReady to false. Every start resets pageReady, so a later load that
 * succeeds clears an earlier error. Values are set directly, which LiveData allows only on the
 * main thread, where WebView delivers these callbacks.
 */
package app.news.tab.visibility

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.Logger
import app.navigation.fragment.TagProvider
import common.text.codec.TextCipher
import support.text.StringDecoder

class WebClientHandler(private val viewModel: WebViewModel) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        TagProvider.UiScope.info(TextCipher.decode(byteArrayOf(), 35), TextCipher.decode(byteArrayOf(), 235))
        viewModel.loading.value = true
        viewModel.pageReady.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        TagProvider.UiScope.info(StringDecoder.decode(byteArrayOf(), 206), TextCipher.decode(byteArrayOf(), 26))
        viewModel.loading.value = false
        view?.let {
            // The WebView title may be null, and it is posted as it is.
            viewModel.title.value = it.title
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        TagProvider.UiScope.info(StringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 155))
        // Failures of subresources such as images or scripts are ignored, so they do not mark the
        // page as failed.
        if (request?.isForMainFrame == true) {
            viewModel.pageReady.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        TagProvider.UiScope.info(TextCipher.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 83) + url)
        // Loading the URL in this same view and returning true keeps navigation inside the
        // WebView; with a null view or URL the default handling decides.
        if (view != null && url != null) {
            view.loadUrl(url)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
