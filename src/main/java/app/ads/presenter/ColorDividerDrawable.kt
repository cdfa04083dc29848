package app.ads.presenter

import android.graphics.drawable.ColorDrawable

// A one-pixel line of one colour, for a list's divider decoration
class ColorDividerDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 1
}
