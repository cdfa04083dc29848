/*
 * Callback contract for image loads; ImageRequestBuilder implements it and forwards each call to a
 * stored instance, returning false when none is stored.
 */
package app.glide.listener

import android.widget.ImageView

interface RequestListener {
    fun onException(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        isFirstResource: Int,
        isLastResource: Int
    ): Boolean

    fun onResourceReady(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        isFirstResource: Int,
        isLastResource: Int
    ): Boolean
}
