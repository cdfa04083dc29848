/*
 * Reports WebView load progress to the owner's loadState, and when loading completes it runs a
 * script built from url. It also opens a system chooser for file inputs. The file-path callback is
 * stored on the owner, and chooserMode is used as the request code, so the owner must match the
 * activity result by that code and answer the stored callback.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.base.core.data.result.Loading
import app.base.core.data.result.WithdrawSuccess
import app.base.android.ext.context.findActivity as toActivity
import oO0OOo0O.OoOOO00.oOooOoO
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class FileChooserChromeClient(
    private val owner: WebChromeController,
    private val url: String?,
    private val webView: WebView
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            owner.loadState.postValue(WithdrawSuccess(100))

            if (!url.isNullOrEmpty()) {
                // A url with the decoded prefix runs unchanged; any other url is appended to a
                // decoded string to form the script.
                val javascript =
                    if (url.startsWith(ByteStringDecoder.decode(byteArrayOf(), 68)))
                        url
                    else BuilderStringDecoder.decodeAppend(byteArrayOf(), 13, StringBuilder(), url)
                webView.evaluateJavascript(javascript, ChooserCallback<Any>(owner))
            }
        } else {
            owner.loadState.postValue(Loading(newProgress))
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        owner.fileChooserCallback = filePathCallback
        // Throws when webView is null or its context does not resolve to an activity.
        val activity = webView!!.context!!.toActivity()!!
        val intent = Intent(oOooOoO.oo0oOO(byteArrayOf(), 157)).apply {
            addCategory(ByteStringDecoder.decode(byteArrayOf(), 45))
            type = ByteStringDecoder.decode(byteArrayOf(), 245)
        }
        try {
            activity.startActivityForResult(
                Intent.createChooser(
                    intent,
                    ByteStringDecoder.decode(byteArrayOf(), 140)
                ),
                owner.chooserMode
            )
        } catch (ex: Exception) {
            // If the chooser cannot start, only a toast is shown, and the stored callback stays on
            // the owner.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                ByteStringDecoder.decode(byteArrayOf(), 138),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Returning true tells WebView that this client handles the chooser and will call
        // filePathCallback itself.
        return true
    }
}
