package app.config.dialog

import app.ui.common.ToastUtils
import support.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.app.main.core.R
import app.util.text.codec.bytes.ByteStringDecoder

class ConfigFetcher(private val owner: DrawLayoutUtils) {

    suspend fun fetch(scope: CoroutineScope) {
        try {
            PeriodicAdLoader.configResponse = PeriodicAdLoader.api.fetchSettings()
            PeriodicAdLoader.fundsResponse = PeriodicAdLoader.api.fetchList()

            scope.launch(Dispatchers.Main) {
                val resp = PeriodicAdLoader.configResponse
                val respMoney = PeriodicAdLoader.fundsResponse
                if (resp?.code == 200 && respMoney?.code == 200) {
                    PeriodicAdLoader.persistentLogger.logInfo(StringDecoder.decode(byteArrayOf(), 6))
                    // 与解码后的标记值比较，结果为布尔值
                    PeriodicAdLoader.messageText =
                        PeriodicAdLoader.fundsResponse?.data?.isNew == ByteStringDecoder.decode(byteArrayOf(), 223)
                    PeriodicAdLoader.storageKey = resp.data?.newPack ?: StringDecoder.decode(byteArrayOf(), 77)
                    PeriodicAdLoader.balanceCount = PeriodicAdLoader.fundsResponse?.data?.amount?.toIntOrNull() ?: 0
                    PeriodicAdLoader.balanceLiveData.value = PeriodicAdLoader.balanceCount
                    owner.loading.value = true
                } else {
                    PeriodicAdLoader.persistentLogger.logError(
                        StringDecoder.decode(byteArrayOf(), 158) + resp?.result +
                            StringDecoder.decode(byteArrayOf(), 98) + resp?.message
                            + ']'
                    )
                    ToastUtils.showToastRes(R.string.dv_)
                    owner.loading.value = false
                }
                owner.dialog.dismissAllowingStateLoss()
                PeriodicAdLoader.isRequesting.set(false)
            }
        } catch (e: Exception) {
            PeriodicAdLoader.isRequesting.set(false)
            scope.launch(Dispatchers.Main) {
                PeriodicAdLoader.persistentLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 104) + e.message)
                ToastUtils.showToastRes(R.string.dv_)
                owner.dialog.dismissAllowingStateLoss()
                owner.loading.value = false
            }
        }
    }
}
