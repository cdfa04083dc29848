/*
 * Runs a restartable one-shot timeout: startTimer cancels any pending job and, for a positive
 * duration, launches a main-dispatcher coroutine that delays, logs and calls onTimeout. Both
 * methods share the single timerJob field, so restarting replaces a timer rather than stacking a
 * second one.
 */
package ad.timeout.callback

import support.text.TextDecoder
import ad.common.log.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.text.StringDecoder

/**
 * 超时回调基类
 */
abstract class TimeoutCallback {
    // 计时器任务
    private var timerJob: Job? = null


    fun startTimer(timeoutMillis: Long) {
        val prefix = TextDecoder.decode(byteArrayOf(), 224)
        LogUtil.instance.info(
            prefix,
            TextDecoder.decode(byteArrayOf(), 9) + timeoutMillis
        )

        // 先取消旧定时器
        timerJob?.cancel()

        // 超时时间不大于0时直接返回
        if (timeoutMillis <= 0) {
            // For example, startTimer(0) only cancels the old job and leaves timerJob set to that
            // cancelled job.
            return
        }

        // 在主线程启动协程进行超时计时
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMillis)
            // 超时回调
            val tag = StringDecoder.decode(byteArrayOf(), 253)
            val msg = StringDecoder.decode(byteArrayOf(), 92)
            LogUtil.instance.info(tag, msg)
            onTimeout()
        }
    }

    /**
     * 取消计时器
     */
    fun cancelTimer() {
        if (timerJob != null) {
            val tag = TextDecoder.decode(byteArrayOf(), 131)
            val msg = TextDecoder.decode(byteArrayOf(), 82)
            LogUtil.instance.info(tag, msg)
        }
        timerJob?.cancel()
        // Clearing the reference makes a later cancelTimer skip the log.
        timerJob = null
    }

    /**
     * 超时回调方法
     */
    abstract fun onTimeout()
}
