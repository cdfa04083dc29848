package app.ads.presenter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.image.loader.core.entry.ImageLoader
import app.image.request.core.entry.builder.CacheStrategies
import app.imaging.options.BaseLoadOptions
import app.imaging.options.engine.cache.CacheStrategy
import app.imaging.options.impl.request.standard.LoadOptions
import java.util.Objects

class ImageLoadTarget(
    var url: String
) : ViewAction(null) {
    override fun onViewClick(view: View) {
        val imageView = view as ImageView?
        if (imageView == null) return
        val request = ImageLoader.with(imageView)
            .load(url)
        val cacheStrategy: CacheStrategy = CacheStrategies.DEFAULT
        val options: BaseLoadOptions = LoadOptions()
        Objects.requireNonNull(cacheStrategy, "Argument must not be null")
        options.cacheStrategy = cacheStrategy
        request.applyOptions(options)
            .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
            .into(imageView)
    }
}
