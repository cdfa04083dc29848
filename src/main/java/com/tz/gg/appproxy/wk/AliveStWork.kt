/*
 * A WorkManager worker that reports a fixed sequence of named steps, one step per run, and
 * schedules its own next run. startWork hands the work to CoroutineStarter through
 * CallbackToFutureAdapter, whose coroutine reads the stored step index, reports that step's name
 * to EventTracker, saves the run time and completes the future with success. It then stores the
 * next index and asks WorkScheduler for a run after the gap between the two steps' delays. Runs
 * share state through the SpStore entries under indexKey and timeKey.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.sdk.ads.core.util.logging.AdLogger
import com.base.lib.core.storage.sp.SpStore
import com.base.lib.crypto.xor.XorDecoder
import com.base.util.debug.flag.DebugSwitch
import shell.codec.ByteDecoder
import support.text.TextDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.proxy.config.EventTracker
import com.service.sdk.core.config.StartTimeStore
import app.work.scheduler.WorkScheduler
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * 保活不死模式的分步排程 Worker。
 *
 * 每次執行：
 * 1. 上報當前步驟的事件
 * 2. 記錄本次執行時間
 * 3. 依延遲表排程下一步驟（最後一步後維持不變）
 */
class AliveStWork(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    /**
     * Shared by every run; stepNames and delaysSeconds are both indexed by the step index stored
     * under indexKey.
     */
    companion object {
        /**
         * Worker 用的 logTag，同時作為 future 的描述字串。
         */
        internal val logTag: String =
            String(byteArrayOf().also { XorDecoder.decodeInPlace(it, 118) }, Charsets.UTF_8)

        /**
         * A getter, so AdLogger.get is called on each use; loggerTag is therefore already set when
         * first read, even though it is declared below.
         */
        private val logger get() = AdLogger.get(loggerTag)
        private val loggerTag = TextDecoder.decode(byteArrayOf(), 7) + logTag

        private val indexKey  = byteArrayOf().let { ByteDecoder.decodeToString(it, 238, it, Charsets.UTF_8) }
        private val timeKey   = byteArrayOf().let { ByteDecoder.decodeToString(it, 190, it, Charsets.UTF_8) }

        // 各步驟相對於第一步的延遲（秒）
        private val delaysSeconds = longArrayOf()

        /**
         * The stored index picks the name to report, and the size of this array sets the last
         * index the chain reaches.
         */
        private val stepNames = arrayOf(
            byteArrayOf().let { ByteDecoder.decodeToString(it, 178, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 186, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 61, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 210, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 2, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 38, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 96, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 76, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 53, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 6, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 119, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 42, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 255, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 196, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 201, it, Charsets.UTF_8) },
            byteArrayOf().let { ByteDecoder.decodeToString(it, 217, it, Charsets.UTF_8) },
        )
    }

    /**
     * Runs the work on GlobalScope so that startWork can return at once; the future completes only
     * when completer.set is called, and each return path below sets success.
     */
    private object CoroutineStarter : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch {
                val index = SpStore.sp().getInt(indexKey, 0)

                // 第一步：距首次啟動未滿第一步的延遲時，改為延後排程
                val stTime = SpStore.getLong(timeKey, 0L)

                if (index == 0) {
                    // If reading or casting the start time throws, 0L is used, which makes the
                    // elapsed time very large, so the first step is not delayed.
                    val firstStartTs = try {
                        StartTimeStore.instance().read() as Long
                    } catch (e: Exception) {
                        0L
                    }
                    val flag  = delaysSeconds[0]
                    // Example: with a first delay of 60 s and a start 20,000 ms ago, the margin is
                    // 20000 - 60000 = -40000, so the next run is scheduled 40 + 1 = 41 s later.
                    // The +1 keeps that run from landing just before the delay ends.
                    val margin = Math.abs(System.currentTimeMillis() - firstStartTs) - flag * 1000L
                    if (margin < 0) {
                        completer.set(Result.success())
                        logger.w(TextDecoder.decode(byteArrayOf(), 118))
                        // 未滿延遲，重新排程
                        WorkScheduler.scheduleAliveCheck(
                            (Math.abs(margin) / 1000L + 1L)
                        )
                        return@launch
                    }
                }

                // 取得當前步驟名稱，越界時為 null
                val step = stepNames.getOrNull(index)
                // An index outside the table reports nothing and schedules nothing, so the chain
                // ends here.
                if (step == null) {
                    completer.set(Result.success())
                    logger.w(oOooOoO.oo0oOO(byteArrayOf(), 99) + index + "")
                    return@launch
                }

                // 上報步驟事件
                EventTracker.track(step)

                // 記錄本次執行時間
                val currentTime = System.currentTimeMillis()
                SpStore.putLong(timeKey, currentTime)
                val builder = StringBuilder()
                builder.append(logTag)
                ByteDecoder.appendDecoded(byteArrayOf(), 50, builder, index)
                logger.i(builder.append(TextDecoder.decode(byteArrayOf(), 198)).append(step).toString())

                // Success is reported before the next step is stored and scheduled, so that work
                // runs after WorkManager already has the result.
                completer.set(Result.success())

                // 最後一步後不再遞增
                val nextI = index + 1
                // Clamps at the last step. With 16 names, index 15 gives nextI 16, which clamps
                // back to 15 and equals the index, so nothing more is stored or scheduled.
                val nextIndex = if (nextI >= stepNames.size) stepNames.lastIndex else nextI
                if (nextIndex != index) {
                    SpStore.putInt(indexKey, nextIndex)
                    // 計算到下一步的延遲（秒）
                    val nextStep  = delaysSeconds[nextIndex]
                    val prevStep  = delaysSeconds[index]
                    // Delays are offsets from the first step, so their difference is the wait. For
                    // example, offsets of 3600 and 7200 give 3600 s.
                    val delaySec  = nextStep - prevStep
                    // Only when debug switch 1 is on does it log the time the next run should
                    // fire, which is currentTime plus delaySec in milliseconds.
                    if (DebugSwitch.isOn(1)) {
                        val bytes = byteArrayOf()
                        support.text.StringDecoder.decodeInPlace(bytes, 25)
                        val prefix = String(bytes, Charsets.UTF_8) + ' '
                        val triggerTime = delaySec * 1000L + currentTime
                        AdLogger.d(prefix + WorkScheduler.formatCalendar(
                            Calendar.getInstance().also { it.timeInMillis = triggerTime }
                        ))
                    }
                    WorkScheduler.scheduleAliveCheck(delaySec)
                }
            }
            // The returned object serves as the future's description.
            return logTag  // 用 logTag 字串作 tag
        }
    }

    /**
     * Logs the start, then returns a future that completes when the coroutine in CoroutineStarter
     * calls completer.set.
     */
    override fun startWork(): ListenableFuture<Result> {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bytes, 164)
        logger.i(logTag + ' ' + String(bytes, Charsets.UTF_8))
        return CallbackToFutureAdapter.getFuture(CoroutineStarter)
    }
}
