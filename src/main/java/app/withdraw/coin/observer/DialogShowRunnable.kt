/*
 * Turns a withdraw history response into feedback for the user: code 200 shows a success status
 * dialog, 500 shows a failure dialog, and any other code shows the server message as a toast.
 */
package app.withdraw.coin.observer

import app.ads.config.WithdrawHistoryResponse
import app.util.text.codec.bytes.ByteStringDecoder
import app.dialog.pop.StatusDialogFragment
import app.ui.common.ToastUtils

class DialogShowRunnable(
    private val observer: DialogShowObserver<*>,
    private val response: WithdrawHistoryResponse
) : Runnable {
    override fun run() {
        when (response.code) {
            200 -> {
                StatusDialogFragment.Companion.newInstance(true).show(
                    observer.fragment.childFragmentManager,
                    ByteStringDecoder.decode(byteArrayOf(), 118)
                )
            }

            500 -> {
                StatusDialogFragment.Companion.newInstance(false).show(
                    observer.fragment.childFragmentManager,
                    ByteStringDecoder.decode(byteArrayOf(), 237)
                )
            }

            else -> {
                // This branch catches every code besides 200 and 500, for example 404 or 0. The
                // nullable message is passed on as it is.
                ToastUtils.showNullableToast(response.message)
            }
        }
    }
}
