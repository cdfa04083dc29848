/*
 * Adds to the timeout base a main-thread status dispatch path, an elapsed-time clock started at
 * construction, and atomic event flags. dispatchStatus wraps the status in a StatusConsumer and
 * either runs it inline or posts it through the main Handler; onStatusChanged is an empty hook for
 * subclasses.
 */
package ad.timeout.callback

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder

abstract class AbstractAdCallback : TimeoutCallback() {

    companion object{
        private val TAG = StringDecoder.decode(byteArrayOf(), 20)
    }

    /**
     * Bound to the main looper, so anything posted here runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 广告起始时间 */
    private val startTime = System.currentTimeMillis()

    /** 获取从创建到现在的耗时 */
    fun getElapsedMillis(): Long = System.currentTimeMillis() - startTime

    // 线程安全标记
    @JvmField
    val responded = AtomicBoolean(false)
    @JvmField
    val cancelled = AtomicBoolean(false)
    @JvmField
    val failed = AtomicBoolean(false)
    @JvmField
    val loaded = AtomicBoolean(false)
    @JvmField
    var shown = AtomicBoolean(false)
    @JvmField
    var clicked = AtomicBoolean(false)
    @JvmField
    var closed = AtomicBoolean(false)
    @JvmField
    var rewarded = AtomicBoolean(false)
    @JvmField
    var dismissed = AtomicBoolean(false)

    /**
     * 通用状态回调
     *
     * @param status 广告状态
     * @param extra 可选的错误信息或事件标识
     *
     * 保证：
     * - 所有回调在主线程发送
     */
    fun dispatchStatus(status: AdStatus, extra: String = "") {
        val runnable = StatusConsumer(status, this, extra)

        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.accept(true)
        } else {
            // Off the main thread the work is queued, so it runs after dispatchStatus returns.
            mainHandler.post(CallbackRunner(runnable))
        }
    }

    open fun onStatusChanged(status: AdStatus, extra: String) {
    }
}
