/*
 * A full-screen dialog with a transparent background that shows progress through three
 * reward-video steps. It reads the starting count from the "param_step" argument, then, once the
 * first icon has been laid out, updateStepViews marks the icons and connector views up to that
 * count as done. The main button shows a reward ad through AdLoader, and the ad's status either
 * advances step or posts an AdStatusCallback through adCallbacks. Tapping the countdown view sets
 * a negative result and closes the dialog, and onDestroyView stops its timer.
 */
package app.mine.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import ad.ui.dialog.AdLoader
import app.util.codec.StringCipher
import app.ads.state.core.callback.helper.AdCallbackHelper
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.proxy.config.CfgListenerDispatcher
import app.ui.common.AnimationHelper
import app.ui.dialog.BtnDialogFragment
import app.view.binding.RunMineWatchVideoSelDialogBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class VideoSelectDialog : BtnDialogFragment() {
    /**
     * Assigned in createBinding and read in onActivityCreated and onDestroyView, so createBinding
     * must have run before either of them.
     */
    lateinit var binding: RunMineWatchVideoSelDialogBinding
    /**
     * Number of finished steps: 0 marks nothing, 1 and 2 mark that many icons, and any value above
     * 2 marks all three.
     */
    var step = 0
    /**
     * Helper bound to this dialog, used here only to post AdStatusCallback.
     */
    private val adCallbacks = AdCallbackHelper<Any>(this)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Inflated with attachToRoot false so the base fragment attaches the view, and kept in
        // binding before being returned.
        binding = RunMineWatchVideoSelDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reports a screen event whose name is decoded at runtime.
        CfgListenerDispatcher.trackScreen(StringCipher.decode(byteArrayOf(), 125))
        AnimationHelper.lockDialog(this)
        // A missing arguments bundle or a missing key both give 0, so no step is marked.
        step = arguments?.getInt("param_step", 0) ?: 0
        
        // The views are updated at once only when the first icon has finished a layout pass and
        // has none pending; otherwise the update waits for its next layout change.
        if (binding.tvVideoIconOne.isLaidOut && !binding.tvVideoIconOne.isLayoutRequested) {
            updateStepViews(this)
        } else {
            binding.tvVideoIconOne.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the update runs on one layout only and
                    // not on every later one.
                    v.removeOnLayoutChangeListener(this)
                    updateStepViews(this@VideoSelectDialog)
                }
            })
        }

        binding.button.setOnClickListener {
            CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 213))
            AdLoader.showRewardAd("", childFragmentManager) { status: AdStatus ->
                // Matched by the position of the status in AdStatus
                when (status.ordinal) {
                    5 -> {
                        // Advances the count kept in step.
                        step++
                    }
                    6 -> {
                        // Hands this dialog to AdStatusCallback and posts it through the helper.
                        adCallbacks.post(AdStatusCallback(this@VideoSelectDialog))
                    }
                    else -> {}
                }

            }
        }

        binding.countDownView.setOnClickListener {
            // Reports a negative-button result; dismissAllowingStateLoss lets the dismissal go
            // ahead even after the state has been saved.
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Kept in the companion, so it takes the dialog explicitly. Each branch repeats the work
         * of the lower ones and adds one more icon and connector: for step 2, icons one and two
         * get the dbw background and empty text, and view1 and view2 get the nvf color. A step of
         * 0 or below matches no branch and changes nothing.
         */
        private fun updateStepViews(dialog: VideoSelectDialog) {
            when {
                dialog.step == 1 -> {
                    dialog.binding.tvVideoIconOne.apply {
                        setBackgroundResource(R.drawable.dbw)
                        text = ""
                    }
                    dialog.binding.view1.setBackgroundColor(
                        ContextCompat.getColor(AppComponentHolder.baseAppComponent.context, R.color.nvf)
                    )
                }

                dialog.step == 2 -> {
                    dialog.binding.tvVideoIconOne.apply {
                        setBackgroundResource(R.drawable.dbw)
                        text = ""
                    }
                    dialog.binding.view1.setBackgroundColor(
                        ContextCompat.getColor(AppComponentHolder.baseAppComponent.context, R.color.nvf)
                    )
                    dialog.binding.tvVideoIconTwo.apply {
                        setBackgroundResource(R.drawable.dbw)
                        text = ""
                    }
                    dialog.binding.view2.setBackgroundColor(
                        ContextCompat.getColor(AppComponentHolder.baseAppComponent.context, R.color.nvf)
                    )
                }

                dialog.step > 2 -> {
                    dialog.binding.tvVideoIconOne.apply {
                        setBackgroundResource(R.drawable.dbw)
                        text = ""
                    }
                    dialog.binding.view1.setBackgroundColor(
                        ContextCompat.getColor(AppComponentHolder.baseAppComponent.context, R.color.nvf)
                    )
                    dialog.binding.tvVideoIconTwo.apply {
                        setBackgroundResource(R.drawable.dbw)
                        text = ""
                    }
                    dialog.binding.view2.setBackgroundColor(
                        ContextCompat.getColor(AppComponentHolder.baseAppComponent.context, R.color.nvf)
                    )
                    dialog.binding.tvVideoIconThree.apply {
                        setBackgroundResource(R.drawable.dbw)
                        text = ""
                    }
                    dialog.binding.view3.setBackgroundColor(
                        ContextCompat.getColor(AppComponentHolder.baseAppComponent.context, R.color.nvf)
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the timer before super tears the view down, while binding still refers to this
        // view.
        binding.countDownView.cancelTimer()
        super.onDestroyView()
    }

    /**
     * A transparent window background, together with MATCH_PARENT width and height, lets the
     * layout's own drawing fill the whole window.
     */
    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
