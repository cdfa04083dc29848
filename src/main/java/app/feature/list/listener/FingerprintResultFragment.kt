package app.feature.list.listener

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.ui.base.fragment.binding.BaseFragment
import app.broadcast.dispatch.SplashAdViewModel
import app.feature.list.scan.view.databinding.ScanResultBinding
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.adapt.callback.ResultCallback
import app.ads.lifecycle.BatteryMonitor
import support.text.StringDecoder
import com.tz.gg.zz.utils.FingerHelper
import common.util.delegate.lazy.dependencyLazy

class FingerprintResultFragment : BaseFragment() {

    var resultCallback: ResultCallback<Fragment, Boolean, Int>? = null
    var helperView: View? = null

    val viewModelLazy = dependencyLazy {
        ViewModelProvider(requireActivity()).get(SplashAdViewModel::class.java)
    }

    fun getViewModel() = viewModelLazy.value

    val fingerHelperLazy = dependencyLazy {
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 134),
            StringDecoder.decode(byteArrayOf(), 47), true, this
        )
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ScanResultBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelperLazy.value.removeFromParent(helperView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val typeId = getViewModel().getState().info.type
        val title = getViewModel().getState().info.title

        if (typeId == 17) {
            val battery = BatteryMonitor.currentState
            val newTitle = SpannableString("$title${battery.percent}%")
            newTitle.setSpan(
                ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 141))),
                title.length,
                newTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding<ScanResultBinding>().titleView.text = newTitle
        } else if (typeId == 23) {
            val prefix = ByteStringDecoder.decode(byteArrayOf(), 177)
            val builder = StringBuilder().append(title)
            val suffix = BuilderStringDecoder.appendDecoded(byteArrayOf(), 37, builder)
            val newTitle = SpannableString(
                BuilderStringDecoder.combine(prefix, suffix)
            )
            newTitle.setSpan(
                ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 24))),
                1,
                3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // 前缀之后、标题加一个字符的范围着色
            newTitle.setSpan(
                ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 140))),
                prefix.length,
                prefix.length + 1 + title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding<ScanResultBinding>().titleView.text = newTitle
        } else {
            binding<ScanResultBinding>().titleView.text = title
        }

        binding<ScanResultBinding>().iconView.setImageResource(getViewModel().getState().iconRes)

        binding<ScanResultBinding>().descView.text = getViewModel().getState().info.subtitle
        binding<ScanResultBinding>().actionButton.text = getViewModel().getState().info.buttonText

        val secondaryText = getViewModel().getState().info.secondaryText
        binding<ScanResultBinding>().secondaryButton.apply {
            if (TextUtils.isEmpty(secondaryText)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = secondaryText
            }
        }

        // 已完成布局则直接挂载，否则等下一次布局完成
        val view: View = binding<ScanResultBinding>().actionButton
        if (view.isLaidOut && !view.isLayoutRequested) {
            if (isVisible) {
                helperView = FingerHelper.attachAnimation(
                    fingerHelperLazy.value,
                    binding<ScanResultBinding>().rootLayout,
                    binding<ScanResultBinding>().actionButton,
                    0,
                    0,
                    130.0f,
                    12
                )
            }
        } else {
            view.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        binding<ScanResultBinding>().actionButton.setOnClickListener(ActionClickListener(this))
        binding<ScanResultBinding>().secondaryButton.setOnClickListener(DismissClickListener(this))
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 110)
        }

        fun newInstance(resultCallback: ResultCallback<Fragment, Boolean, Int>): FingerprintResultFragment {
            return FingerprintResultFragment().also { fragment ->
                fragment.resultCallback = resultCallback
            }
        }
    }


}
