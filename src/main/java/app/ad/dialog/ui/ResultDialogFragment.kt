/*
 * Bottom dialog that shows the sign-in reward score and an ad card. The binding is made in
 * createBinding, filled in onActivityCreated from the activity-scoped SignViewModel, and released
 * in onDestroyView, which also reports an OK result. Both close controls go through
 * dismissAllowingStateLoss.
 */
package app.ad.dialog.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.pop.BaseBottomDialog
import app.proxy.config.CfgListenerDispatcher
import app.ui.holder.CardHolder
import ad.ui.dialog.AdLoader
import app.ad.dialog.databinding.ResultDialogBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import support.text.StringDecoder
import androidx.lifecycle.ViewModelProvider
import app.util.codec.StringCipher
import app.sign.ui.model.SignViewModel
import app.feature.main.ad.dialog.ui.sign.SignDialogFragment
import net.signin.rewards.app.R

class ResultDialogFragment : BaseBottomDialog<Int>() {
    /**
     * Scoped to the hosting activity, so fragments there share one SignViewModel; it resolves on
     * first access, which needs the fragment attached.
     */
    private val viewModelLazy = lazy { ViewModelProvider(requireActivity())[SignViewModel::class.java] }
    val viewModel by viewModelLazy
    lateinit var binding: ResultDialogBinding
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.result_dialog, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The days value is sent before any null check, so a missing count is sent as the text
        // null.
        CfgListenerDispatcher.broadcast(StringCipher.decode(byteArrayOf(), 17), mapOf(Pair(StringCipher.decode(byteArrayOf(), 214), "${viewModel.days}")))
        //根据签到天数计算显示的分数
        if (viewModel.days!! >= 7) {
            // From day seven on, days must be non-null or the !! throws; division binds before
            // addition, so current 10 and next 6 show 13.
            val currentScore = viewModel.currentScore
            if (currentScore != null) {
                val nextScore = viewModel.nextScore
                if (nextScore != null) {
                    val score = viewModel.currentScore!! + viewModel.nextScore!! / 2
                    binding.scoreText.text = score.toString()
                }
            }
        } else {
            val currentScore = viewModel.currentScore
            if (currentScore != null) {
                // Before day seven the current score is doubled, so 5 shows 10; a null score
                // leaves the text unchanged.
                binding.scoreText.text = (viewModel.currentScore!!*2).toString()
            }
        }
        binding.closeView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.dismissView.setOnClickListener(DismissClickListener(this))
        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 33), binding.adContainer, this, CardHolder(), SignDialogFragment.AdStatusCallback)
    }

    override fun onDestroyView() {
        binding.closeView.release()
        // Runs on every view teardown, whichever control closed the dialog.
        setResult(Activity.RESULT_OK)
        super.onDestroyView()
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun isDismissBlocked(): Boolean {
        return false
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 157)
        }
    }
}
