package app.web

import android.content.Context
import android.webkit.WebView
import oO0OOo0O.o0ooo0O0.OooO0OO_2

interface WebViewCallbacks {
    fun setupWebView(context: Context, adConfig: OooO0OO_2, webView: WebView)
    fun onPageFinished(view: WebView, url: String)
}
