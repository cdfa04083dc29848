/*
 * Builds the parameter object for the SDK news widget and attaches a listener that logs each
 * widget event through TagProvider.UiScope. buildParams obtains a new DPWidgetNewsParams, enables
 * the detail lock and hooks in the listener field. Every params object built by one view model
 * therefore shares the same listener instance. Each listener handler calls its super method first,
 * then logs, and never reads the event data map.
 */
package app.news.fragment

import app.api.base.ApiViewModel
import app.log.Logger
import app.navigation.fragment.TagProvider
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import common.text.codec.TextCipher
import support.text.StringDecoder

class NewsViewModel : ApiViewModel() {

    /**
     * Created once with the view model and handed to every params object that buildParams returns.
     */
    private val listener = NewsListener()

    fun buildParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        // Turns on the lock for the detail page before the listener is set; both settings apply to
        // this params object only.
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    /**
     * Private and stateless, so the one instance can be shared safely across several widgets built
     * from this view model.
     */
    private class NewsListener : IDPNewsListener() {
        override fun onDPNewsItemClick(data: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(data)
            TagProvider.UiScope.info(TextCipher.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 231))
        }

        override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
            super.onDPVideoPlay(data)
            TagProvider.UiScope.info(TextCipher.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 240))
        }

        override fun onDPNewsDetailEnter(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            TagProvider.UiScope.info(StringDecoder.decode(byteArrayOf(), 75), StringDecoder.decode(byteArrayOf(), 188))
        }

        override fun onDPNewsDetailExit(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(data)
            TagProvider.UiScope.info(TextCipher.decode(byteArrayOf(), 196), StringDecoder.decode(byteArrayOf(), 108))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            TagProvider.UiScope.info(StringDecoder.decode(byteArrayOf(), 163), TextCipher.decode(byteArrayOf(), 127))
        }
    }

    companion object {
        // String constants are decoded when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 23)
        }
    }
}
