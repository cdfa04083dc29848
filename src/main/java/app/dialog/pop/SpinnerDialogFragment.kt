/*
 * Shows a full-screen dialog with a transparent background and no dimming, whose icon animates
 * endlessly. showWithScope displays it and returns a coroutine scope tied to its lifecycle. The
 * dialog sets RESULT_OK once its activity is created, so RESULT_CANCELED from the observer only
 * applies before that point.
 */
package app.dialog.pop

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ui.common.DialogUtils
import app.ui.databinding.ImageTextBase
import app.ui.dialog.BaseDialogFragment
import support.text.StringDecoder
import kotlinx.coroutines.CoroutineScope

class SpinnerDialogFragment : BaseDialogFragment<Int>() {

    /**
     * Assigned in createBinding and read in onActivityCreated. It stays null until the view is
     * inflated.
     */
    var _binding: ImageTextBase? = null


    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDialogHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override val background: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun createObserver() = object : ReactiveFragmentResultObserver<Int>() {
        override fun defaultResult() = Activity.RESULT_CANCELED
    }

    fun showWithScope(manager: FragmentManager, tag: String?): CoroutineScope {
        show(manager, tag)
        // lifecycleScope is cancelled when the fragment is destroyed, so coroutines launched in it
        // stop when the dialog goes away.
        return lifecycleScope
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return  ImageTextBase.inflate(inflater, container, false).also { _binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        DialogUtils.lockDialog(this)
        setResult(Activity.RESULT_OK)




        // Animates the icon from 0 to 360 over 2500 ms and repeats forever. Nothing in this class
        // stops it.
        val flipAnimation: ObjectAnimator = ObjectAnimator.ofFloat(_binding?.iconView, StringDecoder.decode(byteArrayOf(), 229), 0f, 360f)
        flipAnimation.duration = 2500
        flipAnimation.repeatCount = ValueAnimator.INFINITE
        flipAnimation.start()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0f
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone. Because
        // dimAmount is 0, the area behind the dialog is not darkened.
        params?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.attributes = params
    }
}
