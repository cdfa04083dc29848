package app.config.online

import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Function
import support.text.StringDecoder

class ResponseMapper<T, R>(
    private val responseRef: Ref.ObjectRef<kotlinx.coroutines.Job?>
) : Function<T, R> {
    override fun apply(t: T): R {
        val apiResp = t as ApiResponse2<OnlineConfig>
        if (apiResp.code == 200) {
            responseRef.element = GlobalScope.launch {
                SessionManager.instance.updateReportRecords(apiResp.value)
            }
            return apiResp.body!! as R
        } else {
            val prefixBytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
                index--
            }
            prefixBytes[0] = (69 xor prefixBytes[0].toInt()).toByte()
            throw ApiResponseException(
                String(prefixBytes, Charsets.UTF_8) + " " + apiResp.code +
                        StringDecoder.decode(byteArrayOf(), 239) + apiResp.message,
                apiResp.code,
                apiResp.message ?: ""
            )
        }
    }
}
