/*
 * Keeps a TextView's text size equal to a base size times a shared scale factor. The base size
 * comes from a styled attribute, or from the view's current size when that attribute is below 1.
 * attachToActivity subscribes scaleObserver to ScaleViewModel's scale LiveData through the view's
 * FragmentActivity, and onDetached unsubscribes it. Each scale update multiplies the stored base
 * size in the stored unit.
 */
package app.ui.autosize

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.scale.ScaleViewModel
import app.main.common.ui.Styleables
import app.util.text.codec.bytes.ByteStringDecoder

class AutoSizeText(val textView: TextView, context: Context, attributeSet: AttributeSet?, defStyleAttr:Int) {
    var textScale = 1f
    var textSizeUnit = TypedValue.COMPLEX_UNIT_PX
    var baseTextSize = 1f
    init {
        val ta = context.obtainStyledAttributes(attributeSet, Styleables.autoSizeText,defStyleAttr,0)
        // getDimension returns pixels, which is why the unit is set to PX just below.
        baseTextSize = ta.getDimension(0, 0f)
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        ta.recycle()
        // A value below 1 counts as unset, so the view's current text size in pixels is used.
        if (baseTextSize < 1f)
            baseTextSize = textView.textSize
    }


    fun attachToActivity() {
        var lifecycleOwner: FragmentActivity? = null
        // Only the view's own context and its direct base context are checked; if neither is a
        // FragmentActivity, the observer is removed instead of added.
        textView.context.let { context ->
            if (context is FragmentActivity) {
                lifecycleOwner = context
            } else if (context is ContextWrapper) {
                val base = context.getBaseContext()
                if (base is FragmentActivity) {
                    lifecycleOwner = base
                }
            }
        }
        if (lifecycleOwner != null)
            ScaleViewModel.instance.scale.observe(lifecycleOwner!!, scaleObserver)
        else
            ScaleViewModel.instance.scale.removeObserver(scaleObserver)
    }

    fun onAttached() = attachToActivity()

    fun onDetached() {
        ScaleViewModel.instance.scale.removeObserver(scaleObserver)
    }

    @JvmName("applyBaseTextSize")
    fun setBaseTextSize(size: Float) {
        baseTextSize = size
        // From here on, scale updates treat the base size as sp rather than px; size 14 with
        // textScale 1.5 gives 21sp.
        textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScale)
    }

    /**
     * A scale of 1.2 on a base of 30px sets the text to 36px.
     */
    val scaleObserver = Observer<Float> {
        textScale = it
        textView.setTextSize(textSizeUnit, baseTextSize*textScale)

    }

    companion object {
        init {
            // decoded once while the class is set up; the result is not kept
            ByteStringDecoder.decode(byteArrayOf(), 208)
        }
    }
}
