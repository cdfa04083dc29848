/*
 * Starts one history fetch at a time on the IO dispatcher and returns LiveData that receives the
 * response; a call made while a fetch is running gets null.
 */
package app.module.common.withdraw.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.config.WithdrawHistoryResponse
import app.network.request.ApiClient
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The coin withdrawals of this device from the coins server. */
object WithdrawHistoryRepository {

    private val loading = AtomicBoolean(false)

    fun loadHistory(context: Context): LiveData<WithdrawHistoryResponse>? {
        if (!loading.compareAndSet(false, true)) return null
        val liveData = MutableLiveData<WithdrawHistoryResponse>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                liveData.postValue(ApiClient().fetchStatus())
            } finally {
                // This runs in finally, so a fetch that throws still frees the flag; in that case
                // the LiveData never gets a value.
                loading.set(false)
            }
        }
        return liveData
    }
}
