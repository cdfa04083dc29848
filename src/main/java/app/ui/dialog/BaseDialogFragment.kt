/*
 * Base dialog fragment that hands back a typed result through an Rx Observable and sizes and
 * styles its own window. show2 creates the observer on first use through the subclass's
 * createObserver, then passes itself to it and returns the observable. Later, setResult pushes
 * values to that same observer. Content comes from the subclass's createBinding; a posted frame
 * callback later ties the binding to this fragment's lifecycle, and onDestroyView unbinds it.
 * onCreateDialog supplies StyledDialog, which applies background, size, elevation and gravity
 * before calling the onConfigureWindow hook.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.ui.common.base.DialogSize
import app.ui.common.base.SqlStatement
import app.ui.common.widget.shape.AdViewModel
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import app.common.util.size.DimenUtils
import io.reactivex.rxjava3.core.Observable
import androidx.appcompat.app.AppCompatDialog
import kotlin.math.roundToInt

abstract class BaseDialogFragment<T> : SqlStatement() {

    // Width-to-height ratio; when positive, the dialog height follows the width.
    @JvmField
    var widthRatio: Float = 0f

    // Decor view elevation; a negative value leaves it unchanged.
    @JvmField
    val elevation: Int = -1

    open fun getGravity(): Int = 0

    // White background with 8dp corners when a context is available.
    @JvmField
    val backgroundLazy: Lazy<Drawable> = lazy {
        val drawable = AdViewModel(context, 0xFFFFFFFF.toInt())
        val ctx = context
        if (ctx != null) {
            drawable.setCornerRadius(DimenUtils.dpToPx(ctx, 8))
        }
        drawable
    }

    open val background: Drawable get() = backgroundLazy.value

    open fun getBackgroundDrawable(): Drawable? = background

    @JvmField
    var observer: ReactiveFragmentResultObserver<T>? = null

    @JvmField
    var contentBinding: ViewDataBinding? = null

    @JvmField
    val fallbackHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onConfigureWindow(window: Window) {}

    /**
     * Screen width minus a 72dp margin. For example, if dpToPx turns 72dp into 216 px, a 1080 px
     * screen gives 864. Without a context, 72 raw pixels are subtracted instead.
     */
    open fun getDialogWidth(): Int {
        val screenWidth = DialogSize.screenWidth()
        val margin = context?.let { DimenUtils.dpToPx(it, 72) } ?: 72
        return screenWidth - margin
    }

    open fun getDialogHeight(): Int = fallbackHeight

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    fun show2(manager: FragmentManager, tag: String?): Observable<T> {
        // Created lazily and kept, so show2 and setResult always reach the same observer whichever
        // runs first.
        if (observer == null) observer = createObserver()
        return observer!!.o000Ooo0(manager, tag, this)
    }

    fun showDialog(manager: FragmentManager, tag: String?): Observable<T> = show2(manager, tag)

    open fun setResult(result: T?) {
        if (observer == null) observer = createObserver()
        observer?.o0o0O0(result)
    }

    abstract fun createObserver(): ReactiveFragmentResultObserver<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the title bar; theme 0 keeps the default dialog theme.
        this.setStyle(STYLE_NO_TITLE, 0)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentBinding = createBinding(inflater, container)
        return contentBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner is set on the next frame rather than here.
        Choreographer.getInstance().postFrameCallback(FrameCallbackImpl(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return StyledDialog(context, theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the binding so it stops observing once the view is gone.
        contentBinding?.run {
            unbind()
            setLifecycleOwner(null)
        }
    }

    inner class StyledDialog(context: Context?, theme: Int) : AppCompatDialog(context, theme) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.run {
                setBackgroundDrawable(this@BaseDialogFragment.getBackgroundDrawable())
                val width = getDialogWidth()
                val height = getDialogHeight()

                // For example, a width of 864 with widthRatio 1.6 gives 540. A zero ratio, or a
                // non-positive width such as MATCH_PARENT, falls back to getDialogHeight.
                val finalHeight = if (widthRatio > 0f && width > 0) {
                    (width / widthRatio).roundToInt()
                } else {
                    height
                }

                setLayout(width, finalHeight)
                // Clips content to the background's outline, such as its rounded corners, on API
                // levels that offer it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setClipToOutline(true)
                }
                if (this@BaseDialogFragment.elevation >= 0) {
                    decorView.elevation = this@BaseDialogFragment.elevation.toFloat()
                }
                // Zero means the window keeps its default gravity.
                if (getGravity() != 0) {
                    setGravity(getGravity())
                }
                // Runs last, so a subclass can override anything set above.
                onConfigureWindow(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Cleared on every start so the chosen size is not shrunk by the decor's default
            // padding.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }
}
