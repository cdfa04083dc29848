/*
 * Glide load using placeholder also as the error image, cropped to a circle when circle is true.
 */
package app.base.util.view.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?, circle: Boolean, placeholder: Int) {
    val request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
    (if (circle) request.circleCrop() else request).into(this)
}
