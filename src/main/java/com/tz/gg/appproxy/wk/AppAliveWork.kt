/*
 * Runs a once-per-day counter as a WorkManager job: startWork hands a shared resolver to
 * CallbackToFutureAdapter, which launches doWork on a background coroutine and resolves the job's
 * future through the completer. doWork reads a stored count record under storageKey and either
 * starts it at 1 or, once 01:00:01 on the day after the stored time has passed, adds 1, reporting
 * a screen event each time it counts. It then reports success and asks WorkScheduler to run it
 * again at the following 01:00:01.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.proxy.config.CfgListenerDispatcher
import core.app.support.helper.time.formatTime
import app.work.scheduler.WorkScheduler
import app.sdk.ads.core.util.logging.AdLogger
import app.sdk.ads.core.util.logging.AdLogger.Logger
import core.base.common.kit.storage.counter.RequestCenter
import support.text.TextDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

class AppAliveWork(context: Context, paras: WorkerParameters): ListenableWorker(context, paras) {
    override fun startWork(): ListenableFuture<Result> {
        // The returned future stays pending until doWork calls completer.set, so the counting runs
        // off the thread that called startWork.
        return CallbackToFutureAdapter.getFuture(DoWorkResolver.instance)
    }

    companion object Companion {
        //逐字节异或还原字符串
        @JvmField
        val workTag: String = run {
            val bytes = byteArrayOf()
            // Walks from the end down so each byte is combined with its predecessor before that
            // predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 222)
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Looked up through AdLogger on every access rather than cached.
         */
        @JvmStatic
        private val logger: Logger
            get() = AdLogger.getLogger(workTag)

        @JvmField
        val storageKey: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 195)
            String(bytes, Charsets.UTF_8)
        }


        @JvmStatic
        private fun doWork(completer: CallbackToFutureAdapter.Completer<Result>) {
            logger.i(StringDecoder.decode(byteArrayOf(), 104))
            val center = RequestCenter
            val numTime = center.recordStore().find(storageKey)
            val nowTime = Calendar.getInstance()
            // A missing record and a count of 0 both restart the count at 1; otherwise the stored
            // time decides whether this run may count.
            if(numTime!=null && numTime.num!=0) {
                val numCalendar = Calendar.getInstance().apply {
                    timeInMillis = numTime.time
                }
                val todayOneAM = Calendar.getInstance().apply {
                    // The threshold is 01:00:01 on the day after the stored time, e.g. a record at
                    // 23:50 on day D allows the next increment only after 01:00:01 on D+1.
                    timeInMillis = numTime.time
                    add(Calendar.DATE, 1)
                    set(Calendar.HOUR_OF_DAY, 1)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 1)
                    set(Calendar.MILLISECOND, 0)
                }
                logger.d(numCalendar.formatTime() + TextDecoder.decode(byteArrayOf(), 209) +
                        todayOneAM.formatTime() + StringDecoder.decode(byteArrayOf(), 202) + nowTime.formatTime())
                //判断当前点亮日期在明天的1am之后，则可以进行明天的点亮
                if (nowTime.after(todayOneAM)) {
                    logger.i(TextDecoder.decode(byteArrayOf(), 253) + numTime.num + TextDecoder.decode(byteArrayOf(), 84) + (numTime.num+1)+")" )
                    CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 235))
                    center.setNum(storageKey, numTime.num+1)
                } else {
                    logger.w(TextDecoder.decode(byteArrayOf(), 218) + numTime.num+")")
                }
            } else {
                logger.i(StringDecoder.decode(byteArrayOf(), 157) + numTime?.num+")")
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 69))
                center.setNum(storageKey, 1)
            }
            // Success is reported on every branch, before the next run is scheduled below.
            completer.set(Result.Success())

            //获取点亮了之后第二天1点
            val todayOneAM = Calendar.getInstance().apply {
                set(nowTime.get(Calendar.YEAR), nowTime.get(Calendar.MONTH), nowTime.get(Calendar.DAY_OF_MONTH), 1, 0, 1)
                // The next run is 01:00:01 on the day after now, e.g. now 22:30:00 gives 2h30m1s,
                // while now 00:30 gives 24h30m1s because today's 01:00:01 is never chosen.
                add(Calendar.DATE, 1)
            }
            val leftTime = todayOneAM.timeInMillis - System.currentTimeMillis()
            // Integer division truncates each unit, and the log prints remainders, e.g. 9001 s
            // prints 2:30:1.
            val leftSeconds = leftTime / 1000L
            val leftMinutes = leftSeconds / 60L
            val leftHours = leftMinutes / 60L
            logger.i(TextDecoder.decode(byteArrayOf(), 144) + todayOneAM.formatTime() + TextDecoder.decode(byteArrayOf(), 121) +
                    "$leftHours:${leftMinutes - leftHours * 60L}:${leftSeconds - leftMinutes * 60L}" + ")")
            // Only whole seconds are passed, so leftover milliseconds are dropped from the delay.
            WorkScheduler.scheduleAppAlive(leftSeconds)
        }

        internal class DoWorkResolver : CallbackToFutureAdapter.Resolver<Result> {
            override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
                //在协程中完成计数，返回的标签仅用于调试
                GlobalScope.launch(Dispatchers.Default) {
                    doWork(completer)
                }

                return workTag
            }

            companion object {
                /**
                 * The resolver holds no state, so this one shared instance serves every startWork
                 * call.
                 */
                val instance = DoWorkResolver()
            }
        }
    }
}
