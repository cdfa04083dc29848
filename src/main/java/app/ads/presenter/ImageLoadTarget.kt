/*
 * Loads the image at url into the clicked view with Glide when that view is an ImageView. Disk
 * caching is automatic, and a light grey placeholder shows while the load runs.
 */
package app.ads.presenter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import java.util.Objects

class ImageLoadTarget(
    var url: String
) : ViewAction(null) {
    override fun onViewClick(view: View) {
        val imageView = view as ImageView?
        if (imageView == null) return
        val request = Glide.with(imageView)
            .load(url)
        val cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
        val options: BaseRequestOptions<*> = RequestOptions()
        Objects.requireNonNull(cacheStrategy, "Argument must not be null")
        // The strategy is set on the options before they are applied to the request, so the load
        // uses automatic caching.
        options.diskCacheStrategy(cacheStrategy)
        // 0xFFF2F2F2 is an opaque ARGB colour. It is shown until the image arrives.
        request.apply(options)
            .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
            .into(imageView)
    }
}
