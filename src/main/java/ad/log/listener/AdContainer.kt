/*
 * Puts an ad view into the parent of an AdHost that is held through a SoftReference, and finds the
 * Activity or Context behind that host. Once the reference is cleared or was never set, attachView
 * throws and the getters return null.
 */
package ad.log.listener

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.ads.callback.AdHost
import app.util.text.codec.bytes.ByteStringDecoder
import app.sdk.core.ad.AdViewContainer
import support.text.StringDecoder
import java.lang.ref.SoftReference

/**
 * 广告容器控制器，为广告提供显示容器。
 */
class AdContainer : AdViewContainer {

    var activityRef: SoftReference<AdHost>? = null

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 228)
        }
    }

    override fun attachView(view: View?, adDesc: String) {
        view ?: throw Exception(StringDecoder.decode(byteArrayOf(), 221) + adDesc + "]")
        val container = attachedHost?.parent
            ?: throw Exception(ByteStringDecoder.decode(byteArrayOf(), 239) + adDesc + "]")
        // Old children are removed so the container holds only this ad view.
        container.removeAllViews()
        container.addView(view)
    }

    override fun getActivity(): Activity? {
        return attachedHost?.activity
            ?: (attachedHost?.parent?.context)?.let {
                when (it) {
                    is Activity -> it
                    is ContextWrapper -> it.baseContext as? Activity
                    else -> null
                }
            }
    }

    fun getContext(): Context? {
        return attachedHost?.activity ?: attachedHost?.parent?.context
    }

    /**
     * The soft reference is read on each access, so the value turns null once the host is
     * collected.
     */
    val attachedHost: AdHost?
        get() = activityRef?.get()
}
