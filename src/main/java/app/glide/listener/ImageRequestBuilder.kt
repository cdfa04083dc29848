/*
 * A lazily created singleton that forwards image-load callbacks to a RequestListener held in the
 * value inherited from ValueHolder. Both callbacks read that value through getListener, which logs
 * through ImageCacheKey when it is null. A missing listener makes either callback return false, so
 * a listener must be stored before calls have any effect. loadInto is a shortcut that always
 * reports a resource as ready.
 */
package app.glide.listener

import android.widget.ImageView
import app.cache.base.ValueHolder
import app.ui.adapt.model.Consumer
import app.util.text.codec.bytes.ByteStringDecoder

class ImageRequestBuilder : ValueHolder<RequestListener>(), RequestListener {
    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent getInstance calls receive the
         * same instance.
         */
        private val instanceHolder: Lazy<ImageRequestBuilder> = lazy {
            ImageRequestBuilder()
        }

        init {
            // The decoded value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 46)
        }

        fun getInstance(): ImageRequestBuilder {
            return instanceHolder.value
        }
    }

    override fun onException(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        isFirstResource: Int,
        isLastResource: Int
    ): Boolean {
        // The elvis fallback applies only when no listener is stored, because the listener's own
        // result is non-null.
        return getListener()?.onException(view, url, width, height, isFirstResource, isLastResource)
            ?: false
    }

    override fun onResourceReady(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        isFirstResource: Int,
        isLastResource: Int
    ): Boolean {
        return getListener()?.onResourceReady(
            view,
            url,
            width,
            height,
            isFirstResource,
            isLastResource
        )
            ?: false
    }

     fun loadInto(view: ImageView, url: Any, policyValue: Int = 0, policyFlags: Int = 0, policyMask: Int = 0): Boolean {
        // policyValue fills both size slots, so loadInto(v, u, 5, 1, 2) calls onResourceReady(v,
        // u, 5, 5, 1, 2).
        return onResourceReady(view, url, policyValue, policyValue, policyFlags, policyMask)
    }

    private fun getListener(t: Consumer<*>? = null): RequestListener? {
        var listener: RequestListener? = value
        if (listener == null) {
            ImageCacheKey.info(
                ByteStringDecoder.decode(byteArrayOf(), 123),
                ByteStringDecoder.decode(byteArrayOf(), 107)
            )
            listener = null
        }
        return listener
    }
}
