/*
 * Copies the WebView's load progress, from 0 to 100, into the shared WebViewModel so that
 * observers of progress can update the UI.
 */
package app.news.tab.visibility

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeHandler(private val viewModel: WebViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
