/*
 * Shows a bottom dialog whose title starts with twice the index given to newInstance, enlarges
 * chosen parts of that title, and loads an ad into the dialog's ad container. The index travels
 * through the fragment arguments, so newInstance must be used for it to arrive. The binding is
 * created in createBinding and then read in onActivityCreated and onDestroyView, so both of those
 * depend on createBinding having run. Both buttons only dismiss the dialog.
 */
package app.reward.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.pop.BaseBottomDialog
import app.reward.databinding.RewardDialogBinding
import app.strings.builder.DecodedStringAppender
import ad.ui.dialog.AdLoader
import app.ui.common.AnimationHelper
import app.ui.holder.CardHolder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import oO0OOo0O.OoOOO00.oOooOoO

class RewardDialogFragment : BaseBottomDialog<Int>() {

    companion object {

        /**
         * Key under which newInstance stores the index and onActivityCreated reads it back.
         */
        private val ARG_INDEX = oOooOoO.oo0oOO(byteArrayOf(), 210)

        init {
            oOooOoO.oo0oOO(byteArrayOf(), 9)
        }

        fun newInstance(index: Int) =
            RewardDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_INDEX, index)
                }
            }
    }

    private lateinit var rewardBinding: RewardDialogBinding

    private var cancelable = true

    /**
     * Reports the cancelable flag, which this class never changes from true.
     */
    override fun isDismissBlocked(): Boolean {
        return cancelable
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        rewardBinding = RewardDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return rewardBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnimationHelper.lockDialog(this)
        // A missing argument bundle gives 0. For example, index 5 makes the title start with 10.
        val index = arguments?.getInt(ARG_INDEX) ?: 0
        val titleText = rewardBinding.titleText
        val text = DecodedStringAppender.appendDecoded(byteArrayOf(), 122, StringBuilder().append(index * 2))
        val highlights = arrayOf<String?>()
        val spannable = SpannableString(text)
        // Enlarge each highlighted part of the title
        for (highlight in highlights) {
            if (highlight != null) {
                val start = text.indexOf(highlight)
                if (start < 0) {
                    // A highlight not found in the text ends the loop, so any later highlights
                    // stay at normal size.
                    break
                }
                spannable.setSpan(AbsoluteSizeSpan(17, true), start, start + highlight.length, 33)
            }
        }
        titleText.text = spannable
        // Dismissing with state loss allowed avoids an exception if the click arrives after the
        // state was saved.
        rewardBinding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        rewardBinding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val positionName = oOooOoO.oo0oOO(byteArrayOf(), 204)
        AdLoader.loadAd(
            positionName,
            rewardBinding.adContainer,
            this@RewardDialogFragment,
            CardHolder()
        ) {
        }
    }

    override fun onDestroyView() {
        // The button is released before the superclass tears down the view.
        rewardBinding.confirmButton.release()
        super.onDestroyView()
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }
}
