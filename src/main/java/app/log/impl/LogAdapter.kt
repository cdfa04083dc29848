/*
 * Routes LogSink writes to an AdLogger.Logger that LoggerSupplier creates lazily, picking the
 * logger method by numeric priority and joining tag and message around a decoded string. Verbose
 * lines skip the logger's methods and go straight to xlog under AdLogger's shared read lock.
 */
package app.log.impl

import app.sdk.ads.core.util.logging.AdLogger
import app.log.LogSink
import app.util.text.codec.bytes.ByteStringDecoder
import support.delegate.value.factory.LazyFactory
import com.tencent.mars.xlog.Log
import java.util.concurrent.locks.ReentrantReadWriteLock
import support.text.StringDecoder

/**
 * 日志适配器：把 [LogSink] 收到的日志转交给 [AdLogger.Logger]。
 */
class LogAdapter : LogSink {

    @JvmField
    val loggerLazy: Lazy<AdLogger.Logger> = LazyFactory.create(LoggerSupplier)

    val logger: AdLogger.Logger get() = loggerLazy.value

    override fun write(priority: Int, tag: String, message: String, throwable: Throwable?) {
        // priority 取值：2=VERBOSE、3=DEBUG、4=INFO、5=WARN、6=ERROR，其余按 INFO 输出
        when (priority) {
            2 -> {
                // VERBOSE 直接写入 xlog，写入期间持有 AdLogger 的读锁
                val logger = logger
                val line = tag + StringDecoder.decode(byteArrayOf(), 31) + message
                val lock: ReentrantReadWriteLock = AdLogger.lock
                // A read lock lets verbose writes proceed concurrently with each other while
                // excluding any write-lock holder.
                lock.readLock().lock()
                try {
                    Log.v(logger.tag, line)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> logger.debug(tag + StringDecoder.decode(byteArrayOf(), 107) + message)
            4 -> logger.info(tag + ByteStringDecoder.decode(byteArrayOf(), 214) + message)
            5 -> logger.warn(tag + StringDecoder.decode(byteArrayOf(), 123) + message)
            // 带异常时以格式串输出，tag 与 message 作为参数
            6 -> {
                if (throwable == null) logger.error(tag + ByteStringDecoder.decode(byteArrayOf(), 236) + message)
                else logger.errorFormat(throwable, ByteStringDecoder.decode(byteArrayOf(), 82), tag, message)
            }
            else -> logger.info(tag + ByteStringDecoder.decode(byteArrayOf(), 168) + message)
        }
    }
}
