/*
 * Fetches a balance summary, then reports on the main dispatcher: code 200 goes to the host
 * callback, while other codes or exceptions are logged and toasted. Both paths dismiss the host
 * dialog and clear the shared loading flag.
 */
package app.config.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.text.StringDecoder
import support.text.TextDecoder
import app.ui.common.ToastUtils
import net.application.main.res.R

class ConfigLoadCoroutine(private val host: BalanceRepository.RetryFetchCallback) {
    suspend fun load(pendingScope: CoroutineScope) {
        try {
            // If fetchSummary throws, the main-thread report is skipped and the catch below
            // handles the error.
            val response = BalanceRepository.lazyRepository.value.fetchSummary()
            // Report the result on the main thread
            pendingScope.launch(Dispatchers.Main) {
                if (response.code == 200) {
                    host.callback.onSuccess(response)
                } else {
                    BalanceRepository.logger.error(StringDecoder.decode(byteArrayOf(), 246) + response.res + StringDecoder.decode(byteArrayOf(), 126) + response.message + "]")
                    ToastUtils.showToastRes(R.string.request_failed)
                }
                host.dialog.dismissAllowingStateLoss()
                BalanceRepository.loadingFlag.set(false)
            }
        } catch (e: Exception) {
            // Here the flag clears before the main-thread launch, whereas the success path clears
            // it after dismissal.
            BalanceRepository.loadingFlag.set(false)
            pendingScope.launch(Dispatchers.Main) {
                BalanceRepository.logger.error(TextDecoder.decode(byteArrayOf(), 83) + e.message)
                ToastUtils.showToastRes(R.string.request_failed)
                host.dialog.dismissAllowingStateLoss()
            }
        }
    }
}
