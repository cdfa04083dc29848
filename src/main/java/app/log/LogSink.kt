/*
 * Output contract for a log line: priority, tag, message and optional throwable.
 */
package app.log

/**
 * 日志输出端接口。
 */
interface LogSink {
    fun write(priority: Int, tag: String, message: String, throwable: Throwable?)
}
