/*
 * Shows a red-packet award result either as a bonus amount or as a score with a randomised hint
 * value, and reports which of its two buttons was pressed. Callers set onChoice, score, showBonus
 * and firstShow before the dialog's activity is created, because onActivityCreated reads them once
 * to choose which text group is visible. createBinding stores the binding that every later step
 * uses. Once the primary button has been laid out, a Lottie overlay is attached around it, and the
 * view it returns is kept in transitionView.
 */
package app.chat.home.observer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.animation.overlay.LottieOverlay
import app.cache.util.dp2px
import app.home.databinding.ResultDialogBinding
import app.home.viewmodel.AppInitializer
import app.message.model.RedPacketAward
import support.text.TextDecoder
import app.ui.dialog.BtnDialogFragment
import app.ui.common.base.DialogSize
import support.text.StringDecoder
import app.util.dpToPx
import kotlin.random.Random
import net.client.app.res.R

internal class ResultDialog : BtnDialogFragment() {

    /**
     * Receives 1 for the primary button and 2 for the secondary one, after the dismiss call.
     */
    var onChoice: ((Int) -> Unit)? = null
    var score: RedPacketAward? = null
    var showBonus = false
    private lateinit var binding: ResultDialogBinding
    var transitionView: View? = null
    /**
     * When true, the next hint uses a base of 200 instead of the award, then resets itself to
     * false.
     */
    var firstShow = false
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ResultDialogBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnPrimary.setOnClickListener {
            // dismissAllowingStateLoss lets the dismiss go through even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
            onChoice?.invoke(1)
        }
        binding.btnSecondary.setOnClickListener {
            dismissAllowingStateLoss()
            onChoice?.invoke(2)
        }
        // With no score, both text groups keep their layout defaults and only the buttons and
        // overlay are set up.
        if (score != null) {
            if (showBonus) {
                binding.tvBonusTitle.visibility = View.VISIBLE
                binding.tvBonusAmount.visibility = View.VISIBLE
                binding.tvScore.visibility = View.GONE
                binding.tvScoreHint.visibility = View.GONE
                val spannableString =
                    SpannableString(getString(R.string.bonus_amount, score!!.award)).apply {
                        // Enlarges only the last two characters of the formatted bonus text; the
                        // one-argument AbsoluteSizeSpan takes a size in pixels.
                        setSpan(AbsoluteSizeSpan(40), this.length - 2, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                binding.tvBonusAmount.text = spannableString
                binding.btnPrimary.text = StringDecoder.decode(byteArrayOf(), 49)
            } else {
                binding.tvBonusTitle.visibility = View.GONE
                binding.tvBonusAmount.visibility = View.GONE
                binding.tvScore.visibility = View.VISIBLE
                binding.tvScoreHint.visibility = View.VISIBLE

                binding.tvScore.text = getString(R.string.score_text, score!!.award)
                // Shown value is offset by a random amount in [-20, 20)
                val v = if (firstShow) {
                    firstShow = false
                    // Example: with firstShow set, the hint shows 180 to 219, because nextInt
                    // excludes its upper bound.
                    200 + Random.nextInt(-20, 20)
                } else {
                    // Example: for an award of 50, the hint shows 30 to 69.
                    score!!.award.toInt() + Random.nextInt(-20,20)
                }
                binding.tvScoreHint.text = Html.fromHtml(
                    getString(
                        R.string.score_hint,
                        v.toString()
                    )
                )
            }
        }
        // Runs after the button is measured, so the overlay can be placed against its real size;
        // the stored overlay view is passed to detachView before a new one replaces it.
        binding.btnPrimary.doOnLayout {
            animationHelper.detachView(transitionView)
            transitionView = animationHelper.attachAnimation(binding.layoutContent.parent as ViewGroup,
                binding.btnPrimary,
                0f.dpToPx(),
                0f.dpToPx(),
                60f.dpToPx())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The width is the screen width minus 48 dp converted to pixels, or minus 50 when no context
     * is attached.
     */
    override fun getDialogWidth(): Int {
        return DialogSize.screenWidth() - (context?.run {
            dp2px(48)
        } ?: 50)
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
    val viewModel: AppInitializer by lazy {
        ViewModelProvider(this).get(AppInitializer::class.java)
    }
    /**
     * Built lazily on first use, which is inside the layout callback above.
     */
    private val animationHelper by lazy {
        LottieOverlay(TextDecoder.decode(byteArrayOf(), 198), TextDecoder.decode(byteArrayOf(), 24))
    }

}
