/*
 * Shows a bottom dialog that reports a score. It reads the score, a gold type name and a pop flag
 * from the arguments Bundle that newInstance fills, then picks a PopType by gold name and stores
 * it in the shared PopState.defaultPop. onActivityCreated lays out the result through showResult,
 * wires the close and confirm buttons, and loads a card ad; each of these steps logs an event
 * whose route depends on PopState.defaultPop. createBinding has to run before onActivityCreated,
 * because binding is lateinit and every view access goes through it. When done is false, confirm
 * shows a reward ad, and only a later ad callback closes the dialog with BUTTON_POSITIVE.
 */
package app.dialog.pop

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.ads.state.core.callback.helper.AdCallbackHelper as AdsStateHolder
import ad.ui.dialog.AdLoader
import app.ui.holder.CardHolder
import app.ui.animation.TextSpanUtils
import app.main.base.feature.gold.databinding.DrawLayoutUtils
import app.pop.PopState
import app.proxy.config.EventTracker as ScreenTracker
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import support.text.StringDecoder
import app.proxy.config.CfgListenerDispatcher

class PopDialogFragment : BaseBottomDialog<Int>() {
    /**
     * Returns the current dismissAllowed; that field starts false and the code below only ever
     * assigns it false.
     */
    override fun isDismissBlocked(): Boolean = dismissAllowed

    private var dismissAllowed = false
    private var adShown = false
    /**
     * Built around this fragment; its post defers the closing steps after the reward ad's
     * ordinal-6 callback.
     */
    private val adCallback = AdsStateHolder<Any>(this)

    private lateinit var binding: DrawLayoutUtils
    /**
     * Set only when the pop argument equals 1; it selects the finished layout in showResult and
     * makes confirm close the dialog directly instead of showing a reward ad.
     */
    private var done = false
    /**
     * Both branches build scoreText from a decoded prefix plus score * 2 and highlight that number
     * as a substring. For example, score 15 appends 30 and highlights "30", with size 39 and a
     * parsed color.
     */
    fun showResult(
        score: Int,
        result: Boolean
    ) {
        if (result) {
            // In the finished layout the result view is removed, countText stays invisible but
            // keeps its space, and the action text loses its drawables with padding set to 0, so
            // no empty gap is left beside the text.
            binding.resultView.visibility = View.GONE
            binding.countText.visibility = View.INVISIBLE
            binding.scoreText.text = TextSpanUtils.highlightText(
                BuilderStringDecoder.appendAndBuild(
                    byteArrayOf(),
                    5,
                    StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 201)).append(score * 2)
                ),
                (score * 2).toString(),
                39,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 110)),
                false
            )
            binding.actionText.text = StringDecoder.decode(byteArrayOf(), 217)
            binding.actionText.setCompoundDrawables(null, null, null, null)
            binding.actionText.compoundDrawablePadding = 0
        } else {
            binding.resultView.visibility = View.VISIBLE
            binding.countText.visibility = View.VISIBLE
            // The raw score, not the doubled one, sits between two decoded pieces here.
            binding.countText.text =
                StringDecoder.decode(byteArrayOf(), 151) + score + StringDecoder.decode(
                    byteArrayOf(),
                    248
                )
            binding.scoreText.text = TextSpanUtils.highlightText(
                BuilderStringDecoder.appendAndBuild(
                    byteArrayOf(),
                    36,
                    StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 138)).append(score * 2)
                ),
                (score * 2).toString(),
                39,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 72)),
                false
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to score 0, pop 0 and a decoded default gold name.
        val score = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 21)) ?: 0
        val goldName = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 237))
            ?: ByteStringDecoder.decode(byteArrayOf(), 24)
        val pop = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 229)) ?: 0
        // The first PopType whose goldType equals goldName wins, and no match gives EMPTY. Each
        // listener below reads PopState.defaultPop again when it fires, not at setup, so a write
        // from elsewhere in between changes what they log.
        PopState.defaultPop = PopType.entries.find { goldName == it.goldType } ?: PopType.EMPTY
        // This dispatch repeats in every handler: EMPTY logs nothing; ANSWER sends a tracked event
        // whose map value is a decoded prefix plus the type's value; every other type passes
        // ScreenTracker one string with the value between two decoded pieces.
        when (PopState.defaultPop) {
            PopType.EMPTY -> {

            }
            PopType.ANSWER -> {
                val text = BuilderStringDecoder.appendTailAndBuild(
                    byteArrayOf(),
                    19,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 57))
                        .append(PopState.defaultPop.value)
                )
                CfgListenerDispatcher.trackEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 117),
                    mapOf(StringDecoder.decode(byteArrayOf(), 235) to text)
                )
            }
            else -> ScreenTracker.track(
                ByteStringDecoder.decode(byteArrayOf(), 76)
                        + PopState.defaultPop.value
                        + StringDecoder.decode(byteArrayOf(), 38)
            )
        }
        // Any pop value other than 1 leaves done at its initial false.
        if (pop == 1) {
            done = true
        }
        // Must follow the pop check, because showResult chooses its layout from done.
        showResult(score, done)
        if (done) {
            dismissAllowed = false
        }
        val uniqueId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 62))
            ?: System.currentTimeMillis().toString()
        // An unmatched gold name falls back to GoldType.BUBBLE.
        val gold = GoldType.entries.find { it.value == goldName } ?: GoldType.BUBBLE

        // Close logs and then ends with BUTTON_POSITIVE whether or not done is set.
        // dismissAllowingStateLoss avoids the exception a normal dismiss would throw after the
        // state is saved.
        binding.closeButton.setOnClickListener {
            when (PopState.defaultPop) {
                PopType.EMPTY -> {

                }
                PopType.ANSWER -> {
                    val text = BuilderStringDecoder.appendTailAndBuild(
                        byteArrayOf(),
                        12,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 165))
                            .append(PopState.defaultPop.value)
                    )
                    CfgListenerDispatcher.trackEvent(
                        StringDecoder.decode(byteArrayOf(), 151),
                        mapOf(ByteStringDecoder.decode(byteArrayOf(), 108) to text)
                    )
                }
                else -> ScreenTracker.track(
                    ByteStringDecoder.decode(byteArrayOf(), 181)
                            + PopState.defaultPop.value
                            + StringDecoder.decode(byteArrayOf(), 73)
                )
            }
            setResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }


        // Loads a card ad into adContainer with this fragment as owner; only the SHOW_SUCCESS
        // status is logged, and every other status is ignored.
        AdLoader.loadAd(
            ByteStringDecoder.decode(byteArrayOf(), 185),
            binding.adContainer,
            this@PopDialogFragment,
            CardHolder()
        ) {
            when (it) {
                AdStatus.SHOW_SUCCESS -> {
                    when (PopState.defaultPop) {
                        PopType.EMPTY -> {

                        }
                        PopType.ANSWER -> {
                            val text = BuilderStringDecoder.appendTailAndBuild(
                                byteArrayOf(),
                                96,
                                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 140))
                                    .append(PopState.defaultPop.value)
                            )
                            CfgListenerDispatcher.trackEvent(
                                ByteStringDecoder.decode(byteArrayOf(), 154),
                                mapOf(ByteStringDecoder.decode(byteArrayOf(), 154) to text)
                            )
                        }
                        else -> ScreenTracker.track(
                            ByteStringDecoder.decode(byteArrayOf(), 197)
                                    + PopState.defaultPop.value
                                    + StringDecoder.decode(byteArrayOf(), 142)
                        )
                    }
                }
                else -> {

                }
            }

        }
        // When done, confirm closes at once. Otherwise it logs, shows a reward ad through
        // childFragmentManager and leaves the dialog open.
        binding.confirmButton.setOnClickListener {
            if (done) {
                setResult(DialogInterface.BUTTON_POSITIVE)
                dismissAllowingStateLoss()
            } else {
                when (PopState.defaultPop) {
                    PopType.EMPTY -> {

                    }
                    PopType.ANSWER -> {
                        val text = BuilderStringDecoder.appendTailAndBuild(
                            byteArrayOf(),
                            202,
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 60))
                                .append(PopState.defaultPop.value)
                        )
                        CfgListenerDispatcher.trackEvent(
                            ByteStringDecoder.decode(byteArrayOf(), 73),
                            mapOf(StringDecoder.decode(byteArrayOf(), 51) to text)
                        )
                    }
                    else -> ScreenTracker.track(
                        StringDecoder.decode(byteArrayOf(), 0)
                                + PopState.defaultPop.value
                                + StringDecoder.decode(byteArrayOf(), 134)
                    )
                }
                AdLoader.showRewardAd(
                    StringDecoder.decode(byteArrayOf(), 55), childFragmentManager
                ) { adStatus ->
                    // Reward ad states are told apart by their ordinal
                    when (adStatus.ordinal) {
                        // Ordinal 3 only logs, 5 only sets adShown, 6 closes the dialog with
                        // BUTTON_POSITIVE, and 7 writes a Log.i line; any other ordinal does
                        // nothing.
                        3 -> {
                            when (PopState.defaultPop) {
                                PopType.EMPTY -> {

                                }
                                PopType.ANSWER -> {
                                    val text = BuilderStringDecoder.appendAndBuild(
                                        byteArrayOf(),
                                        43,
                                        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 224))
                                            .append(PopState.defaultPop.value)
                                    )
                                    CfgListenerDispatcher.trackEvent(
                                        ByteStringDecoder.decode(byteArrayOf(), 219),
                                        mapOf(ByteStringDecoder.decode(byteArrayOf(), 212) to text)
                                    )
                                }
                                else -> ScreenTracker.track(
                                    ByteStringDecoder.decode(byteArrayOf(), 235)
                                            + PopState.defaultPop.value
                                            + StringDecoder.decode(byteArrayOf(), 209)
                                )
                            }
                        }
                        5 -> {
                            adShown = true
                        }
                        6 -> {
                            // Posting through adCallback runs setResult and the dismissal later,
                            // not inside the ad's own callback.
                            adCallback.post {
                                setResult(DialogInterface.BUTTON_POSITIVE)
                                dismissAllowingStateLoss()
                            }
                        }
                        7 -> {
                            Log.i(
                                ByteStringDecoder.decode(byteArrayOf(), 106),
                                ByteStringDecoder.decode(byteArrayOf(), 177)
                            )
                        }
                    }
                }
            }

        }
    }

    override fun onDestroyView() {
        // The close button is released before super tears the view down, while binding still
        // points at live views.
        binding.closeButton.release()
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding? {
        // Fills the lateinit binding that showResult and every listener use, and returns the same
        // object as the dialog's content binding.
        binding =
            DrawLayoutUtils.inflate(inflater, parent, false)
        return binding
    }

    companion object Factory {
        // Decoded once when the class is loaded; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 192)
            ByteStringDecoder.decode(byteArrayOf(), 14)
            ByteStringDecoder.decode(byteArrayOf(), 238)
            StringDecoder.decode(byteArrayOf(), 145)
            StringDecoder.decode(byteArrayOf(), 25)
        }
        /**
         * Stores gold and pop as ints and uniqueId and goldType as strings under decoded keys.
         * onActivityCreated reads the score, pop, unique id and gold name back, so each key here
         * has to decode to the one read there, or the reader gets its default.
         */
        fun newInstance(gold: Int, goldType: String, uniqueId: String, pop: Int): PopDialogFragment {
            return PopDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode(byteArrayOf(), 221), gold)
                    putInt(StringDecoder.decode(byteArrayOf(), 95), pop)
                    putString(ByteStringDecoder.decode(byteArrayOf(), 88), uniqueId)
                    putString(StringDecoder.decode(byteArrayOf(), 188), goldType)
                }
            }
        }
    }

    /**
     * Supplies the Int-typed observer that matches BaseBottomDialog<Int> and the Int codes passed
     * to setResult.
     */
    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

}
