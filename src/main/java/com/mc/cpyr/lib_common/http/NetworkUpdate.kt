/*
 * A WorkManager worker that checks reachability by opening a TCP socket to port 80 of a fixed host
 * on an IO coroutine. It stores the outcome in NetworkUpdateScheduler.enabled and then asks
 * NetworkUpdateScheduler to run the check again. startWork hands the StartWorkAction resolver to
 * CallbackToFutureAdapter, whose future completes when the coroutine calls completer.set. The
 * reported result is success in both branches; a failure only clears the flag and shortens the
 * next delay.
 */
package com.mc.cpyr.lib_common.http

import android.annotation.SuppressLint
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import support.text.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.sdk.ads.core.util.logging.AdLogger
import app.work.scheduler2.NetworkUpdateScheduler
import app.protect.text.KeyedStringDecoder
import app.work.scheduler.WorkScheduler
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

@SuppressLint("RestrictedApi")
class NetworkUpdate(context: Context, parameters: WorkerParameters): ListenableWorker(context, parameters) {

    companion object {
        private val logger get() = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 54))
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(StartWorkAction)
    }

    object StartWorkAction: CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Probe connectivity by opening a TCP connection on port 80
                    val socket = Socket()
                    // soTimeout bounds reads only; the connect call below passes no timeout, so
                    // how long a stalled connect lasts is left to the system.
                    socket.soTimeout = 5000
                    val socketAddress = InetSocketAddress(
                        StringDecoder.decode(byteArrayOf(-37, -84, -37, -11, -105, -10, -97, -5, -114, -96, -61, -84, -63), 172),
                        80
                    )
                    socket.connect(socketAddress)
                    // A connect that returns normally leaves the socket connected, so any failure
                    // reaches the catch block as an exception.
                    val result = socket.isConnected()
                    socket.close()
                    logger.info(StringDecoder.decode(byteArrayOf(), 177) + result)
                    NetworkUpdateScheduler.enabled = result
                } catch (e: Exception) {
                    logger.error(KeyedStringDecoder.decode(byteArrayOf(), 184))
                    NetworkUpdateScheduler.enabled = false
                    completer.set(Result.success())
                    // Failure reschedules with 3 * 500 = 1500, shorter than the
                    // WorkScheduler.toSecondsDelay(60) value used after success.
                    NetworkUpdateScheduler.schedule(3 * 500L)
                    return@launch
                }
                completer.set(Result.success())
                NetworkUpdateScheduler.schedule(WorkScheduler.toSecondsDelay(60).toLong())
            }
            // CallbackToFutureAdapter uses this return value only as a debug label for the future.
            return StringDecoder.decode(byteArrayOf(), 33)
        }
    }

}
