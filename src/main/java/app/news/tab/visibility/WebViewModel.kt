/*
 * Holds the observable state of one WebView page, which WebClientHandler and WebChromeHandler
 * write and the UI observes. loadUrl only passes the URL to the given view.
 */
package app.news.tab.visibility

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.api.base.ApiViewModel
import app.ui.adapt.model.Response2
import support.text.StringDecoder

class WebViewModel : ApiViewModel() {

    val title = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Receives the WebView's progress values, which range from 0 to 100.
     */
    val progress = MutableLiveData<Int>()
    /**
     * Stays true from a page start until a main-frame error; a finished page does not change it.
     */
    val pageReady = MutableLiveData<Boolean>()
    val pageReadyLiveData = MutableLiveData<Response2<Boolean>>()

    fun loadUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }

    companion object {
        const val DEFAULT_PROGRESS = 0

        // String constants are decoded when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 63)
        }
    }
}
