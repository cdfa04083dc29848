/*
 * Runs a shared PollTask whenever any activity resumes. When an activity is destroyed and
 * AppProxy's tracker reports a startedCount of zero, it runs a DelayedFlush. That flush is gated
 * by ElapsedTimer.throttle and does its work on an IO coroutine. It copies the log files matched
 * by LogFileFilter into a "logs" directory under the external cache, holding VLog's write lock
 * with the xlog appender closed, then logs the elapsed time.
 */
package app.delegate.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.online.PollTask
import core.base.common.ui.page.base.ComponentHolder.baseAppComponent
import app.sdk.log.LogFileFilter
import app.sdk.log.VLog
import app.proxy.config.AppProxy
import app.timing.ElapsedTimer
import app.util.text.codec.bytes.ByteStringDecoder
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * A single PollTask instance is shared, so resumes of every activity drive the same task.
     */
    val onResumeTask = PollTask()
    /**
     * One instance per tracker, so its idleTimer state carries over between destroy callbacks.
     */
    val delayedFlush = DelayedFlush()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        onResumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Dump the logs once the tracked activity count is back to zero
        if (AppProxy.activityTracker().startedCount == 0) {
            delayedFlush.run()
        }
    }

    class DelayedFlush : Runnable {
        val idleTimer = ElapsedTimer()
        override fun run() {
            // Work proceeds only when throttle, given a 60_000 ms window, returns something other
            // than -1; otherwise the call does nothing.
            if (idleTimer.throttle(60_000L) != -1L) {
                // Copies the log files from the files dir into the external cache "logs" dir
                GlobalScope.launch(Dispatchers.IO) {
                    val tag = ByteStringDecoder.decode(byteArrayOf(), 219)
                    // Start time for the cost computed at the end.
                    val now = System.currentTimeMillis()
                    val context = baseAppComponent.context()
                    val originDir = File(context.filesDir, "")
                    val dstDir = File(File(context.externalCacheDir, "logs"), "")
                    if (!dstDir.exists()) {
                        dstDir.mkdirs()
                    }
                    // Rechecks after mkdirs, which can fail or find a non-directory already at
                    // that path.
                    if (!dstDir.exists() || !dstDir.isDirectory) {
                        println("Dump xlog error. 'd' dir not found")
                    } else {
                        // Flushes buffered entries synchronously so the files listed next contain
                        // recent logs.
                        Log.appenderFlushSync(true)
                        // A null from listFiles becomes an empty array, which skips the copy and
                        // the lock.
                        val array = originDir.listFiles(LogFileFilter) ?: emptyArray()
                        if (array.isNotEmpty()) {
                            // The write lock excludes every other holder of VLog's read or write
                            // lock while the appender is closed.
                            val lock = VLog.IMPL_LOCK.writeLock()
                            lock.lock()
                            try {
                                // The appender stays closed while copying; the post-dump action runs afterwards
                                Log.appenderClose()
                                try {
                                    array.forEach {
                                        val dstFile = File(dstDir, it.name)
                                        // Skips a file whose copy is at least as new; for example,
                                        // a source modified at 1000 with a copy at 1200 is not
                                        // copied again.
                                        if (dstFile.exists() && dstFile.lastModified() >= it.lastModified()) {
                                            return@forEach /* continue */
                                        }
                                        // Catching per file lets one failed copy leave the
                                        // remaining files to be processed.
                                        try {
                                            var source: BufferedSource? = null
                                            var sink: BufferedSink? = null
                                            try {
                                                source = it.source().buffer()
                                                sink = dstFile.sink().buffer()
                                                sink.writeAll(source)
                                                sink.flush()
                                            } finally {
                                                source?.close()
                                                sink?.close()
                                            }
                                        } catch (ex: IOException) {
                                            ex.printStackTrace()
                                        }
                                    }
                                } finally {
                                    // Runs whether or not copying threw, and still under the lock;
                                    // a null action is skipped.
                                    VLog.postDumpAction?.run()
                                }
                            } finally {
                                lock.unlock()
                            }
                        }
                    }
                    // Measured and logged on every path, including when the directory is missing
                    // or no files matched.
                    val cost = System.currentTimeMillis() - now
                    VLog.loggerOf(ByteStringDecoder.decode(byteArrayOf(), 243))
                        .log("[$tag" + ByteStringDecoder.decode(byteArrayOf(), 94) + cost + ByteStringDecoder.decode(byteArrayOf(), 60))
                }
            }
        }
    }
}
