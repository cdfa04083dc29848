/*
 * A button whose text size comes from an AutoSizeText scaler. Attaching to a window hooks up the
 * scaler, and detaching removes its observer from the shared scale in ScaleViewModel.
 * setBaseTextSize applies the base size multiplied by the current scale.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.scale.ScaleViewModel
import app.ui.autosize.AutoSizeText

class TextScaleButton(
    context: Context, attrs: AttributeSet?
) : AppCompatButton(context, attrs, 0) {
    @JvmField
    val scaler = AutoSizeText(this, context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in design-time previews, where isInEditMode is true.
        if (!isInEditMode) scaler.attachToActivity()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            ScaleViewModel.instance.scale.removeObserver(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.baseTextSize = baseTextSize
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // Applies the size at once in sp, for example a base of 14 with textScale 1.2 gives
        // 16.8sp.
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.textScale)
    }
}
