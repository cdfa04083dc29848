/*
 * Full-screen, dimmed dialog announcing the welfare reward. The title shows the welfare balance
 * limit, and the tip shows the current balance with its value in yuan. Its only action, the
 * button, dismisses it. The dim is applied in onStart, once the dialog window exists.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.running.common.bank.AppConfig
import app.proxy.config.CfgListenerDispatcher
import app.ui.common.TextFormat
import app.ui.dialog.BtnDialogFragment
import app.view.binding.LottieRedBaseBinding
import com.mc.cpyr.running.common.bank.GoldType
import oO0OOo0O.OoOOO00.oOooOoO

class MineAwardsIssuedDialog: BtnDialogFragment() {

    lateinit var binding: LottieRedBaseBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = LottieRedBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CfgListenerDispatcher.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 172))
        binding.titleText.text = "+${
            AppConfig.instance.getBalanceLimit(
                GoldType.WELFARE
            )?.amount}"
        // With no balance posted yet, the value falls back to 0.
        val goldValue = AppConfig.balanceLiveData.value ?: 0
        // Ten thousand gold per yuan: 25000 gold becomes 2.5 before it is formatted with a
        // precision argument of 2.
        val yuanValue = TextFormat.formatFloat(goldValue.toFloat() / 10000, 2)
        binding.tipText.text = "$goldValue≈${yuanValue}元"

        binding.button.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val layoutParams = dialog?.window?.attributes
        layoutParams?.dimAmount = 0.8f
        // Writing the attributes back applies the 0.8 dim amount, and FLAG_DIM_BEHIND turns
        // dimming on.
        dialog?.window?.attributes = layoutParams
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
