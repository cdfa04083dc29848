/*
 * Handles a VideoResponse straight inside onChanged, with no posted runnable. Code 200 shows a
 * success status dialog, 500 shows a failure dialog, and any other code shows the message as a
 * toast.
 */
package app.withdraw.coin.observer

import androidx.lifecycle.Observer
import app.ads.config.VideoResponse
import app.util.text.codec.bytes.ByteStringDecoder
import app.dialog.pop.StatusDialogFragment
import app.ui.common.ToastUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import oO0OOo0O.OoOOO00.oOooOoO

class WithdrawResultObserver<T>(
    private val fragment: WithDrawCoinFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // This is an unchecked cast, so a value of another type fails here with ClassCastException
        // before any dialog is shown.
        val result = value as VideoResponse
        when (result.code) {
            200 -> {
                StatusDialogFragment.Companion.newInstance(true).show(
                    fragment.childFragmentManager,
                    oOooOoO.oo0oOO(byteArrayOf(), 148)
                )
            }

            500 -> {
                StatusDialogFragment.Companion.newInstance(false).show(
                    fragment.childFragmentManager,
                    oOooOoO.oo0oOO(byteArrayOf(), 154)
                )
            }

            else -> ToastUtils.showNullableToast(result.message)
        }
    }

}
