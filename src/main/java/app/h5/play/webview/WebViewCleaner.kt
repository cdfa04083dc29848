/*
 * Runnable that strips every child view from the given WebView.
 */
package app.h5.play.webview

import android.webkit.WebView

class WebViewCleaner(private val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
