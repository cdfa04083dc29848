/*
 * Submits a reward request built from a fetch request's fields on the IO dispatcher, then switches
 * to the main thread to apply the response or report the failure. On a 200 response, the response
 * goes to the request's callback and the repository's stored balances and live balance are
 * updated. On every outcome the dialog is dismissed, the repository's loading flag is cleared and
 * the suspended load resumes.
 */
package app.config.dialog

import app.common.loader.ContinuationWrapper
import app.common.loader.LoaderBase
import app.ui.common.showToast
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import com.mc.cpyr.running.common.bank.GoldType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * Holds the request whose scope, dialog, callback and payload fields drive a single load.
 */
class GoldBalanceLoader(val state: BalanceRepository.FetchRequest) : LoaderBase() {

    // Submits the signed reward request; the result is handled on the main thread and the call always resumes with false.
    override suspend fun load(): Boolean = suspendCoroutine<Boolean> { cont ->
        val continuation = ContinuationWrapper(cont)
        // Runs the network call on the request's own scope with the IO dispatcher, so an exception
        // from the call is caught below instead of escaping the launch.
        state.scope.launch(Dispatchers.IO) {
            try {
                val response = BalanceRepository.apiClient
                    .submitSigned(
                        type = state.goldType.value,
                        coins = state.nonceRef.element,
                        timestamp = state.productId,
                        isDouble = state.secret
                    )
                // This child launch inherits the request scope, so the UI work and the resume run
                // on the main thread after the response arrives.
                launch(Dispatchers.Main) {
                    if (response.code == 200) {
                        // Copies the value that was sent as coins into the response before the
                        // callback sees it.
                        response.extraText = state.nonceRef.element
                        state.callback.setValue(response)

                        BalanceRepository.count = response.amount
                        BalanceRepository.setBalance(state.goldType, response.num)
                        // A missing or non-numeric day amount falls back to 0, so "12" stores 12
                        // but "abc" stores 0.
                        BalanceRepository.setBalance(
                            GoldType.AMOUNT_DAY,
                            response.amountDay?.toIntOrNull() ?: 0
                        )
                        // Publishes the count assigned above, only after both balances are stored.
                        BalanceRepository.balanceLiveData.setValue(BalanceRepository.count)
                        BalanceRepository.logger().log(
                            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 238)
                        )
                    } else {
                        BalanceRepository.logger().log("${oOooOoO.oo0oOO(byteArrayOf(), 56)}${response.result}${oOooOoO.oo0oOO(byteArrayOf(), 234)}${response.message}]")
                        showToast(R.string.dv_)
                    }
                    state.dialog.dismissAllowingStateLoss()
                    BalanceRepository.loadingFlag.set(false)
                    continuation.resume(false)
                }
            } catch (e: Exception) {
                // This path clears the flag on the IO thread before switching to Main, while the
                // response path clears it on Main.
                BalanceRepository.loadingFlag.set(false)
                launch(Dispatchers.Main) {
                    BalanceRepository.logger().log("${oOooOoO.oo0oOO(byteArrayOf(), 253)}${e.message}")
                    showToast(R.string.dv_)
                    state.dialog.dismissAllowingStateLoss()
                    continuation.resume(false)
                }
            }
        }
    }
}
