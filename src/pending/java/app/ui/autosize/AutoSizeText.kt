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

class AutoSizeText(private val textView: TextView, context: Context, attributeSet: AttributeSet?, defStyleAttr:Int) {
    private var scaleFactor = 1f
    private var unit = TypedValue.COMPLEX_UNIT_PX
    private var baseTextSize = 1f
    init {
        val ta = context.obtainStyledAttributes(attributeSet, Styleables.autoSizeText,defStyleAttr,0)
        baseTextSize = ta.getDimension(0, 0f)
        unit = TypedValue.COMPLEX_UNIT_PX
        ta.recycle()
        if (baseTextSize < 1f)
            baseTextSize = textView.textSize
    }


    fun attachToActivity() {
        var lifecycleOwner: FragmentActivity? = null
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
            ScaleViewModel.scale.liveData.observe(lifecycleOwner!!, scaleListener)
        else
            ScaleViewModel.scale.liveData.removeObserver(scaleListener)
    }

    private val scaleListener = Observer<Float> {
        scaleFactor = it
        textView.setTextSize(unit, baseTextSize*scaleFactor)

    }

    companion object {
        init {
            // decoded once while the class is set up; the result is not kept
            ByteStringDecoder.decode(byteArrayOf(), 208)
        }
    }
}
