/*
 * Runnable that does nothing until its eighth run, then shows one of two views depending on a
 * boolean read from the default MMKV store. When the flag is unset, it shows a dialog with a
 * length-limited text field, and DrawLayoutUtils handles the positive button with that field. When
 * the flag is set, it opens a result-bound fragment instead. The count and the dialog are kept
 * between runs, so repeated runs reuse them.
 */
package app.console.fragment

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.codec.StringCodec
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class NamePromptTask(val activity: FragmentActivity) : Runnable {

    val store = MMKV.defaultMMKV()
    val storeKey = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 35)

    /**
     * With a threshold of 8, runs 1 to 7 return early, and run 8 and every later run go on.
     */
    val tickThreshold = 8
    var tickCount = 0
    var dialog: androidx.appcompat.app.AlertDialog? = null

    override fun run() {
        // only acts once enough ticks have passed
        if (++tickCount < tickThreshold) return

        // 检查 Activity 是否仍有效
        if (activity.isDestroyed) return

        // decodeBool yields false for an absent key, so an empty store leads to the prompt.
        val hasStored = store.decodeBool(storeKey)
        if (!hasStored) {
            // The dialog is built only once, and later runs reshow the same one if it was
            // dismissed rather than stacking new dialogs.
            if (dialog == null) {
                val nameInput = EditText(activity).apply {
                    hint = oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 77)
                    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }
                val builder = androidx.appcompat.app.AlertDialog.Builder(
                    activity,
                    androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog
                )
                val params = builder
                params.setTitle(StringCodec.decode(byteArrayOf(), 181))
                params.setView(nameInput)
                params.setPositiveButton(StringCodec.decode(byteArrayOf(), 60), DrawLayoutUtils(this, nameInput))
                dialog = builder.create()
                    .apply { show() }
            } else if (!dialog!!.isShowing) {
                dialog!!.show()
            }
        } else {
            // Once the flag is set, this is called on every later run, so showForResult is invoked
            // each time.
            showStatusDialog()
        }
    }

    fun showStatusDialog() {
        val fm = activity.supportFragmentManager
        // The subscription discards each emitted Int.
        PeriodicAdLoader().showForResult(
                fm, oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 99)
            ).subscribeBy(
            onNext = { _: Int -> }
        )
    }
}
