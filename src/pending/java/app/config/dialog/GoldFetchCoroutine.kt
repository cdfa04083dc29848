/*
 * Runs a signed balance query for a dialog owner, then on the main thread either stores the
 * returned amounts in BalanceRepository and publishes the total, or logs the error code and
 * message. Both outcomes then call the owner's callback, dismiss the dialog and clear the loading
 * flag. A thrown exception instead clears the flag, logs, toasts and dismisses without calling the
 * callback.
 */
package app.config.dialog

import app.ui.common.ToastUtils
import support.text.StringDecoder
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.candroidnfq.rkcctssonar.ixk.R

class GoldFetchCoroutine(
    private val owner: BalanceRepository.ResultFetchCallback,
    private val scope: CoroutineScope,
) {
    suspend fun fetch() {
        val repo = BalanceRepository
        try {
            val resultSQ = repo.lazyRepository.value.postSignedQuery(owner.key, owner.token)
            scope.launch(Dispatchers.Main) {
                if (resultSQ.code == 200) {
                    repo.balanceCount = resultSQ.amount
                    // An amountDay string that doesn't parse, such as "abc", is stored as 0.
                    repo.setBalance(GoldType.AMOUNT_DAY, resultSQ.amountDay.toIntOrNull() ?: 0)
                    repo.setBalance(GoldType.DAILY, resultSQ.daily)
                    repo.balanceLiveData.value = repo.balanceCount
                } else {
                    val res = resultSQ.res
                    val msgError = resultSQ.message
                    repo.logger.log(
                        StringDecoder.decode(byteArrayOf(), 179) + res +
                            StringDecoder.decode(byteArrayOf(), 37) + msgError + "]"
                    )
                }
                owner.callback.onResult(resultSQ) // 更新后回调
                owner.dialog.dismissAllowingStateLoss()
                repo.loadingFlag.set(false)
            }
        } catch (ex: Exception) {
            // Cleared before switching to Main, whereas the other path clears it after dismissing.
            repo.loadingFlag.set(false)
            scope.launch(Dispatchers.Main) {
                repo.logger.log(StringDecoder.decode(byteArrayOf(), 55) + ex.message)
                ToastUtils.showToastRes(R.string.dv_)
                owner.dialog.dismissAllowingStateLoss()
            }
        }
    }
}
