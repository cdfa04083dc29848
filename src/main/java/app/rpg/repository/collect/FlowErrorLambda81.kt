/*
 * Because the class implements suspend (FlowCollector<Any>, Throwable) -> Unit, an instance can be
 * passed wherever such a handler is expected; it may log the failure, then emits a WithdrawError
 * carrying a decoded text.
 */
package app.rpg.repository.collect

import app.misc.ObserverRegistry as DrawLayoutUtils
import app.sdk.ads.core.util.logging.AdLogger
import app.base.core.data.result.WithdrawError
import kotlinx.coroutines.flow.FlowCollector
import support.text.StringDecoder

/**
 * 流异常处理：打印错误并发送错误结果
 */
class FlowErrorLambda81 : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
        if (DrawLayoutUtils.isEnabled(1)) {
            // A null message is logged as the text "null", because toString() is called on the
            // nullable value itself.
            AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 216) + FlowCollector::class.java.simpleName)
                .log(cause.message.toString())
        }
        // 发送错误提示
        collector.emit(
            WithdrawError(
            StringDecoder.decode(byteArrayOf(), 174),
            null
        ))
    }
}
