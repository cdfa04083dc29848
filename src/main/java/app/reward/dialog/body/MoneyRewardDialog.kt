/*
 * Bottom dialog that shows a reward amount read from its arguments and reports an Int result. Once
 * the activity is created, it dispatches a config event and styles the amount text. It then
 * attaches ConfirmClickListener to the confirm button and loads an ad into the ad holder view. The
 * result goes through a BtnInterfaceObserver, and the back key may close the dialog.
 */
package app.reward.dialog.body

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.pop.BaseBottomDialog
import ad.ui.dialog.AdLoader as AdLoaderHolder
import app.proxy.config.CfgListenerDispatcher
import support.text.StringDecoder
import app.vest.base.module.component.span.ColorSpanHelper
import app.vest.base.module.component.span.SizeSpanHelper
import app.vest.base.module.component.span.StyleSpanHelper
import app.vest.base.module.component.span.TextSpanBuilder
import app.vest.base.module.databinding.DialogRewardBodyBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class MoneyRewardDialog : BaseBottomDialog<Int>() {

    /**
     * 弹窗布局绑定
     */
    lateinit var binding: DialogRewardBodyBinding

    /**
     * The layout is inflated without attaching it to the container and kept in binding.
     * onActivityCreated reads binding, so this must run first or the lateinit access throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogRewardBodyBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CfgListenerDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 165))
        // 获取金额参数
        val money = arguments?.getString("param_money")

        // 为金额文本设置样式
        val textView9 = binding.textView9
        val builder = TextSpanBuilder()
        // When "param_money" is absent, money is null and toString() gives the text "null", which
        // is then styled like any amount.
        val text = money.toString()
        // The builder's spannable is seeded with the amount text only when it holds no text yet.
        if (builder.spannable.length == 0) {
            builder.spannable = SpannableString(text)
        }
        // Three spans are layered on the same amount text: style 1, then size 60, then the parsed
        // color.
        builder.applySpan(StyleSpanHelper(builder, 1), money.toString())
        builder.applySpan(SizeSpanHelper(builder, 60), money.toString())
        val parseColor = Color.parseColor("")
        builder.applySpan(ColorSpanHelper(builder, parseColor), money.toString())
        textView9.text = builder.spannable

        // 设置确定按钮监听器
        binding.btnConfirm.setOnClickListener(ConfirmClickListener(this))

        // 加载广告
        AdLoaderHolder.loadAd(
            "load_msg", binding.flAdHolder, this, callback = AdStatusCallback
        )
    }

    /**
     * Supplies the observer through which this dialog's Int result is reported.
     */
    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun isDismissBlocked(): Boolean {
        return false
    }

    /**
     * 允许按返回键关闭
     */
    override fun isCancelable(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
