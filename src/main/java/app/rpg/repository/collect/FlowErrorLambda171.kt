/*
 * Logs a flow failure when DrawLayoutUtils.isEnabled(1) holds, then emits a WithdrawError built
 * from a decoded text and a null second argument, without rethrowing the cause.
 */
package app.rpg.repository.collect

import app.misc.ObserverRegistry as DrawLayoutUtils
import app.misc.ad.logging.AdLogger
import app.base.core.data.result.WithdrawError
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流异常处理：打印错误并发送错误结果
 */
class FlowErrorLambda171 {
    suspend operator fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
        if (DrawLayoutUtils.isEnabled(1)) {
            // The tag is a decoded prefix followed by the simple class name "FlowCollector"; the
            // safe call keeps a null message as null.
            AdLogger.createLogger(ByteStringDecoder.decode(byteArrayOf(), 194) + FlowCollector::class.java.simpleName)
                .log(cause.message?.toString())
        }
        // 发送错误提示
        collector.emit(
            WithdrawError(
            ByteStringDecoder.decode(byteArrayOf(), 51),
            null
        ))
    }
}
