package common.ui.image.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(resId: Int) {
    Glide.with(this).load(resId).into(this)
}
