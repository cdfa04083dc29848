package app.console.fragment

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.codec.StringCodec
import com.tencent.mmkv.MMKV

internal class NamePromptTask(val activity: FragmentActivity) : Runnable {

    val store = MMKV.defaultMMKV()
    val storeKey = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 35)

    val tickThreshold = 8
    var tickCount = 0
    var dialog: oO0OOo0O.o0O00000.oo0OoOoO.oooooo0? = null

    override fun run() {
        // only acts once enough ticks have passed
        if (++tickCount < tickThreshold) return

        // 检查 Activity 是否仍有效
        if (activity.isDestroyed) return

        val hasStored = store.decodeBool(storeKey)
        if (!hasStored) {
            if (dialog == null) {
                val nameInput = EditText(activity).apply {
                    hint = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 77)
                    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }
                val builder = oO0OOo0O.o0O00000.oo0OoOoO.oooooo0.oOOOO0o0(
                    activity,
                    android.R.style.Theme_Material_Light_Dialog
                )
                val params = builder.oOOOO0o0
                params.o00oO0O = StringCodec.decode(byteArrayOf(), 181)
                params.o0o0OoOo = nameInput
                params.oooOOooO = StringCodec.decode(byteArrayOf(), 60)
                params.o000Ooo0 = DrawLayoutUtils(this, nameInput)
                dialog = builder.oOOOO0o0()
                    .apply { show() }
            } else if (!dialog!!.isShowing) {
                dialog!!.show()
            }
        } else {
            showStatusDialog()
        }
    }

    fun showStatusDialog() {
        val fm = activity.supportFragmentManager
        o0o0000.oOOOO0o0.oOOOO0o0.o0o0O0.oOOOO0o0.oooOOooO(
            PeriodicAdLoader().showForResult(
                fm, oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 99)
            ),
            null,
            null,
            { _: Int -> },
            3
        )
    }
}
