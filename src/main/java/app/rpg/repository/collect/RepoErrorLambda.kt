/*
 * Serves as a catch step for a flow of WithdrawError values: when level 1 logging is enabled it
 * logs the exception message, then emits an error result with a decoded message and no data,
 * ending the flow normally.
 */
package app.rpg.repository.collect

import app.base.common.util.log.LogSwitch
import app.base.core.data.result.WithdrawError
import app.base.framework.core.debug.log.AdLogger
import kotlinx.coroutines.flow.FlowCollector
import support.text.StringDecoder

// 数据流 catch 块：记录异常后发射错误结果
class RepoErrorLambda {
    /**
     * 处理数据流异常
     */
    suspend fun <T> invoke(
        collector: FlowCollector<WithdrawError<T>>,
        throwable: Throwable
    ) {
        // 日志开关打开时输出异常信息
        if (LogSwitch.isLoggable(1)) {
            val logger = AdLogger.tag(
                StringDecoder.decode(byteArrayOf(), 81) + FlowCollector::class.java.simpleName
            )
            // A missing exception message is passed to the logger as null.
            logger.log(throwable.message?.toString())
        }
        // 发射错误结果，附带数据为空
        collector.emit(
            WithdrawError<T>(
                StringDecoder.decode(byteArrayOf(), 120),
                null
            )
        )
    }
}
