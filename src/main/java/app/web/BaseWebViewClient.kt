/*
 * Tracks whether the current page load hit an error and reports the outcome when the page
 * finishes. errorFlag is cleared when a page starts or a URL is about to load, and set by either
 * onReceivedError variant. onPageFinished passes errorFlag != 0 to notifyPageFinished, a no-op
 * hook that subclasses override, and then informs listener.
 */
package app.web

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
    var listener: WebViewCallbacks?
) : WebViewClient() {

    /**
     * 0 means no error since the last reset and 1 means one was reported; only zero versus nonzero
     * is read.
     */
    var errorFlag = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            notifyPageFinished(view, url, errorFlag != 0)
            listener?.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        errorFlag = 0
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Sub-resource failures leave errorFlag unchanged, so only a main-frame failure marks the
        // page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        // Returning true for a null view or url cancels that load.
        return if (view == null || url == null) true else super.shouldOverrideUrlLoading(view, url)
    }

    open fun notifyPageFinished(view: WebView, url: String, hasError: Boolean) {}
}
