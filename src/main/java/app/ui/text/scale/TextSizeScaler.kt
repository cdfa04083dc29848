package app.ui.text.scale

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.ContextWrapper
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.scale.ScaleViewModel
import java.lang.ref.WeakReference

/**
 * Applies the global text scale from [ScaleViewModel] to every TextView under a
 * view, relative to the text sizes (in pixels) recorded when the views were collected.
 */
class TextSizeScaler {

    val originalSizes = LinkedHashMap<View, Float>()
    var attachListener: AttachStateListener? = null
    var scale = 1.0f
    var nestingDepth = 0

    /**
     * Receives the text sizes applied for a scale change.
     */
    interface TextSizeListener {
        fun onTextSizeChanged(textView: TextView, newSize: Float)

        /** Called once after ALL TextView sizes have been applied for this scale change. */
        fun onTextSizesChanged()
    }

    var listener: TextSizeListener? = null

    val scaleObserver = Observer<Float> { newScale ->
        if (newScale != scale) {
            scale = newScale
            for ((view, originalSize) in originalSizes) {
                if (view is TextView) {
                    val scaled = originalSize * scale
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled)
                    listener?.onTextSizeChanged(view, scaled)
                }
            }
            listener?.onTextSizesChanged()
        }
    }

    fun collectTextSizes(view: View, isChild: Boolean) {
        if (!isChild) nestingDepth++
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectTextSizes(view.getChildAt(i), isChild = true)
            }
        } else if (view is TextView) {
            val size = view.textSize
            view.id
            originalSizes[view] = size
        }
    }

    /**
     * Records the original text sizes on first use, applies the current scale and
     * follows later scale changes while [view] is attached to a window.
     */
    fun attach(view: View) {
        if (nestingDepth <= 0) {
            collectTextSizes(view, false)
        }
        val currentScale = ScaleViewModel.instance.scale.value ?: 1.0f
        scaleObserver.onChanged(currentScale)
        if (attachListener?.viewRef?.get() != view) {
            val newListener = AttachStateListener(view)
            attachListener = newListener
            view.addOnAttachStateChangeListener(newListener)
            if (view.isAttachedToWindow) {
                newListener.onViewAttachedToWindow(view)
            }
        }
    }

    inner class AttachStateListener(
        view: View
    ) : View.OnAttachStateChangeListener {

        val viewRef = WeakReference(view)

        override fun onViewAttachedToWindow(view: View) {
            val ctx = view.context
            val lifecycleOwner: LifecycleOwner? =
                when (ctx) {
                    is FragmentActivity -> ctx
                    is ContextWrapper -> ctx.baseContext as? FragmentActivity
                    else -> null
                }
            if (lifecycleOwner != null) {
                ScaleViewModel.instance.scale.observe(lifecycleOwner, scaleObserver)
            } else {
                ScaleViewModel.instance.scale.observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            ScaleViewModel.instance.scale.removeObserver(scaleObserver)
        }
    }
}
