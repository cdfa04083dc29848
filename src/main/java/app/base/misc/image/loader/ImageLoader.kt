/*
 * Glide load with typeImages as both placeholder and error image; a radius above zero rounds the
 * corners by that many pixels.
 */
package app.base.misc.image.loader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun ImageView.load(url: String?, radius: Int = 0, typeImages: Int = 0) {
    var request = Glide.with(this).load(url).placeholder(typeImages).error(typeImages)
    if (radius > 0) request = request.transform(RoundedCorners(radius))
    request.into(this)
}
