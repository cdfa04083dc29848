/*
 * A view that sizes itself to the top inset of the system window. onApplyWindowInsets copies all
 * four system insets into systemInsets and requests a layout when the top differs from the
 * measured height. onMeasure then uses that top as the height and the size of the width spec as
 * the width.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.infra.misc.view.layout.DrawLayoutUtils
import support.text.StringDecoder
import app.infra.logging.core.output.console.Logger
import app.util.text.codec.bytes.ByteStringDecoder

class AutoInsetView(
    context: Context, attributeSet: AttributeSet?
) : View(context, attributeSet, 0) {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 147)
        }
    }

    @JvmField
    val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Insets are captured only once; later dispatches are passed through unchanged.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (DrawLayoutUtils.isLevelEnabled(1)) {
            Logger.debug(
                StringDecoder.decode(byteArrayOf(), 158) + systemInsets +
                        StringDecoder.decode(byteArrayOf(), 99) + hashCode() +
                        StringDecoder.decode(byteArrayOf(), 137) + insets.isConsumed
            )
        }
        // For example, a 63px top inset against a measured height of 0 triggers a layout, after
        // which onMeasure reports a height of 63.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)
        // Height always follows the captured top inset.
        setMeasuredDimension(widthSize, systemInsets.top)
    }
}
