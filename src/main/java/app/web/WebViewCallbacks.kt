/*
 * Contract for configuring a WebView with a lifecycle owner and for handling finished page loads.
 */
package app.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewCallbacks {
    fun setupWebView(context: Context, adConfig: LifecycleOwner, webView: WebView)
    fun onPageFinished(view: WebView, url: String)
}
