/*
 * Runs as a WorkManager task that checks, each morning, whether the new-day alert can be treated
 * as done. startWork connects a coroutine to the future it returns. The run ends early with
 * success if the current hour is outside the window or if a stored timestamp shows an earlier run
 * on the same day. Otherwise, the run needs three track records from FcmTrackRepository to all
 * report success, and it fails if any one does not. Every exit path sets the result first and then
 * logs through AdLogger.
 */
package com.mc.cpyr.weather.model.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import support.text.StringDecoder
import sdk.core.data.repository.fcm.track.FcmTrackRepository
import app.sdk.ads.core.util.logging.AdLogger
import app.cache2.KvStore as RequestCenter
import app.util.text.codec.bytes.ByteStringDecoder
import app.work.scheduler.WorkScheduler

class NewDayAlertWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context,parameters) {
    /**
     * Silences lint's restricted-API check for the Result constructors called directly in this
     * method.
     */
    @SuppressLint("RestrictedApi")
    override fun startWork(): ListenableFuture<Result> {
        // Each branch below sets the completer once before returning from launch, which completes
        // the future that WorkManager is waiting on.
        return CallbackToFutureAdapter.getFuture {
            GlobalScope.launch {
                val current = Calendar.getInstance()
                // Hours 5 through 12 inclusive continue to the next checks. For example, 4:59 or
                // 13:00 ends the work as success without checking anything else.
                if (current.get(Calendar.HOUR_OF_DAY) !in 5..12) {
                    it.set(ListenableWorker.Result.Success())
                    AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 217)).info(StringDecoder.decode(byteArrayOf(), 247) +
                        current.get(Calendar.HOUR_OF_DAY) + ":" + current.get(
                        Calendar.MINUTE
                    ) + "]")
                    return@launch
                } else {

                    // A missing key yields 0, which fails the greater-than-1000 test below, so an
                    // unset timestamp never counts as handled today.
                    val lastWeatherUpdate = RequestCenter.getLong(ByteStringDecoder.decode(byteArrayOf(), 28), 0)
                    val lastCal = Calendar.getInstance()
                    lastCal.setTimeInMillis(lastWeatherUpdate)

                    // already handled earlier on the same day
                    if (lastWeatherUpdate > 1000 && lastCal.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR)) {
                        it.set(ListenableWorker.Result.Success())
                        AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 55)).info(StringDecoder.decode(byteArrayOf(), 128) +
                            WorkScheduler.format(lastCal) + "]")
                        return@launch
                    }
                }

                val trackInfo = FcmTrackRepository.fcmTrackInfo.get()
                val creativeTrackInfo = FcmTrackRepository.fcmCreativeTrackInfo.get()
                val channelTrackInfo = FcmTrackRepository.fcmChannelTrackInfo.get()

                // A null record and one whose isSuccess() is false are treated the same, and a
                // single such record fails the whole run.
                if (trackInfo?.isSuccess() != true || creativeTrackInfo?.isSuccess() != true || channelTrackInfo?.isSuccess() != true) {
                    it.set(Result.Failure())
                    AdLogger.tag(StringDecoder.decode(byteArrayOf(), 214)).error(ByteStringDecoder.decode(byteArrayOf(), 166))
                    return@launch
                }

                withContext(Dispatchers.IO) {
                }

                // Reached only when the hour is in range, there is no same-day timestamp, and all
                // three records succeeded.
                it.set(Result.Success())
                AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 49)).info(StringDecoder.decode(byteArrayOf(), 14))
            }
        }
    }
}
