/*
 * A text view with the same scaling behaviour as TextScaleButton. An AutoSizeText scaler is hooked
 * up on attach, and its observer is removed from the shared scale in ScaleViewModel on detach.
 * setBaseTextSize stores a base size in sp and applies it multiplied by the scaler's current
 * textScale. Both window callbacks also write a debug log entry.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.scale.ScaleViewModel
import app.ui.autosize.AutoSizeText
import app.util.log.LogUtils
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class TextScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 57)
        }
    }

    @JvmField
    val scaler = AutoSizeText(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.logDebug(
            StringDecoder.decode(byteArrayOf(), 229),
            StringDecoder.decode(byteArrayOf(), 84)
        )
        if (!isInEditMode) scaler.attachToActivity()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.logDebug(
            ByteStringDecoder.decode(byteArrayOf(), 157),
            ByteStringDecoder.decode(byteArrayOf(), 227)
        )
        if (!isInEditMode) {
            // Without this removal the shared scale would keep notifying a detached view.
            ScaleViewModel.instance.scale.removeObserver(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.baseTextSize = baseTextSize
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // A base of 10 with textScale 1.5 shows 15sp.
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.textScale)
    }
}
