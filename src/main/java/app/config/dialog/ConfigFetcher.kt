package app.config.dialog

import app.ui.common.showToast
import com.feature.core.loading.module.state.DialogLoadStep as DrawLayoutUtils
import com.mc.cpyr.running.common.bank.AppConfig as PeriodicAdLoader
import support.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.app.main.core.R
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * Wraps an owner whose loading value and dialog are updated once the fetch finishes.
 */
class ConfigFetcher(private val owner: DrawLayoutUtils) {

    /**
     * Both requests run in the caller's coroutine, one after the other; an exception from either
     * skips all success handling and goes to the catch block.
     */
    suspend fun fetch(scope: CoroutineScope) {
        try {
            // Results are stored in shared config fields first, and the Main block reads them back
            // from there.
            PeriodicAdLoader.balanceLimits = PeriodicAdLoader.apiClient.fetchSettings()
            PeriodicAdLoader.balanceStatus = PeriodicAdLoader.apiClient.fetchList()

            scope.launch(Dispatchers.Main) {
                val resp = PeriodicAdLoader.balanceLimits
                val respMoney = PeriodicAdLoader.balanceStatus
                // Success requires both responses to be non-null with code 200; otherwise the
                // error branch logs and shows a toast.
                if (resp?.code == 200 && respMoney?.code == 200) {
                    PeriodicAdLoader.logger().info(StringDecoder.decode(byteArrayOf(), 6))
                    // 与解码后的标记值比较，结果为布尔值
                    PeriodicAdLoader.firstTypeMatched =
                        PeriodicAdLoader.balanceStatus?.data?.isNew == ByteStringDecoder.decode(byteArrayOf(), 223)
                    PeriodicAdLoader.defaultText = resp.data?.getNewPack() ?: StringDecoder.decode(byteArrayOf(), 77)
                    // Parses the amount text, so "12" gives 12, while "12.5" or a missing amount
                    // gives 0.
                    PeriodicAdLoader.count = PeriodicAdLoader.balanceStatus?.data?.amount?.toIntOrNull() ?: 0
                    PeriodicAdLoader.balanceLiveData.value = PeriodicAdLoader.count
                    owner.loading.value = true
                } else {
                    PeriodicAdLoader.logger().e(
                        StringDecoder.decode(byteArrayOf(), 158) + resp?.result +
                            StringDecoder.decode(byteArrayOf(), 98) + resp?.message
                            + ']'
                    )
                    showToast(R.string.dv_)
                    owner.loading.value = false
                }
                // Runs after either branch, so the dialog is dismissed and the flag cleared
                // whatever the outcome.
                owner.dialog.dismissAllowingStateLoss()
                PeriodicAdLoader.loadingFlag.set(false)
            }
        } catch (e: Exception) {
            // On failure the flag is cleared at once on the calling thread, before the Main block
            // runs.
            PeriodicAdLoader.loadingFlag.set(false)
            scope.launch(Dispatchers.Main) {
                PeriodicAdLoader.logger().e(ByteStringDecoder.decode(byteArrayOf(), 104) + e.message)
                showToast(R.string.dv_)
                owner.dialog.dismissAllowingStateLoss()
                owner.loading.value = false
            }
        }
    }
}
