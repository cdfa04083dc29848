/*
 * Records uncaught exceptions to a log file and then ends the process. CrashHandler is the entry
 * point: it writes the log through writeCrashLog, reports the throwable through AdLogger, and
 * forwards to defaultHandler when one has been stored. writeCrashLog picks a directory, builds a
 * timestamped file name and writes getDeviceInfo output followed by the stack trace.
 * defaultHandler starts as null, so forwarding only happens if it is assigned before a crash.
 */
package app.crashreport

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.sdk.ads.core.util.logging.AdLogger
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.strings.builder.core.BuilderStringDecoder
import app.ui.animation.DateUtils
import app.util.log.LogUtils
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashReporter {

    var isReporting = false

    // 原有的默认异常处理器
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    init {
        // 预先调用字符串解码
        ByteStringDecoder.decode(byteArrayOf(), 75)
    }

    object CrashHandler : Thread.UncaughtExceptionHandler {

        override fun uncaughtException(thread: Thread, ex: Throwable) {

            // Any exception from logging or forwarding is caught and printed here, so the
            // process-ending calls below still run.
            try {

                //写入crash日志
                writeCrashLog(CrashReporter, thread, ex)


                //上报崩溃信息
                try {
                    // A failed report is swallowed on its own so that forwarding to defaultHandler
                    // still happens.
                    AdLogger.reportError(ex, ByteStringDecoder.decode(byteArrayOf(), 206))
                } catch (ex: Exception) {
                    // 上报失败时忽略
                }

                // Forwarding happens only when a previous handler was stored, and the process is
                // still killed after that handler returns.
                defaultHandler?.let {
                    defaultHandler?.uncaughtException(thread, ex)
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // System.exit is the fallback if killProcess returns.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 63))
        }
    }

    /**
     * Returns true only when the device info, stack trace and closing text were written without an
     * exception; on any failure the exception is printed and false is returned.
     */
    fun writeCrashLog(crashReporter: CrashReporter, thread: Thread, ex: Throwable): Boolean {
        val sdState = Environment.getExternalStorageState()
        val crashStorage =
            if (ByteStringDecoder.decode(byteArrayOf(), 241) == sdState || !Environment.isExternalStorageRemovable()) {
                File(
                    AppComponentHolder.baseAppComponent.getApp().getExternalFilesDir(""),
                    ByteStringDecoder.decode(byteArrayOf(), 152)
                )
            } else {
                val cacheDir = AppComponentHolder.baseAppComponent.getApp().filesDir
                //cacheDir为内部私有存储路径，无法直接展示给用户看
                File(cacheDir, StringDecoder.decode(byteArrayOf(), 6))
            }

        // The mkdirs result is not checked; if the directory cannot be created, opening the writer
        // throws and the method returns false.
        if (!crashStorage.exists()) {
            //创建文件夹
            crashStorage.mkdirs()
        }
        // The timestamp uses the default locale and the current clock, so file names differ
        // between devices and moments.
        val timesString =
            SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 106), Locale.getDefault()).format(Date())

        // 拼接日志文件名
        val builder = StringBuilder()
        // The file name is built by appending decoded text and the timestamp to builder, then
        // completing it on the next line.
        BuilderStringDecoder.appendWith(byteArrayOf(), 163, builder, timesString)
        val file = File(crashStorage, BuilderStringDecoder.appendAndBuild(byteArrayOf(), 198, builder))
        LogUtils.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 10),
            ByteStringDecoder.decode(byteArrayOf(), 38) + file
        )
        var bw: BufferedWriter? = null
        var pw: PrintWriter? = null
        try {
            // Opened in append mode, so a crash that resolves to an existing file name adds to
            // that file instead of overwriting it.
            bw = BufferedWriter(FileWriter(file, true))
            pw = PrintWriter(bw)
            //获取设备信息和软件信息
            pw.print(crashReporter.getDeviceInfo())
            //打印异常信息
            ex.printStackTrace(pw)
            pw.write(ByteStringDecoder.decode(byteArrayOf(), 219))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Both writers are closed in finally, so the file is released on both the success path
            // and the failure path.
            bw?.close()
            pw?.close()
        }
        return false
    }

    /**
     * Interleaves decoded labels with the device model, manufacturer, OS release, SDK level, the
     * app's versionCode and versionName, and the formatted current date. If this throws while
     * writeCrashLog is running, the exception is caught there and the method returns false.
     */
    fun getDeviceInfo(): String {
        val manager = AppComponentHolder.baseAppComponent.getApp().packageManager
        val info = manager.getPackageInfo(
            AppComponentHolder.baseAppComponent.getApp().packageName, PackageManager.GET_ACTIVITIES
        )
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 79))
            append(Build.MODEL)
            append(StringDecoder.decode(byteArrayOf(), 154))
            append(StringDecoder.decode(byteArrayOf(), 88))
            append(Build.MANUFACTURER)
            append(StringDecoder.decode(byteArrayOf(), 40))
            append(StringDecoder.decode(byteArrayOf(), 206))
            append(Build.VERSION.RELEASE)
            append(ByteStringDecoder.decode(byteArrayOf(), 235))
            append(Build.VERSION.SDK_INT)
            append(StringDecoder.decode(byteArrayOf(), 243))
            append(ByteStringDecoder.decode(byteArrayOf(), 197))
            append(info.versionCode)
            append(ByteStringDecoder.decode(byteArrayOf(), 194))
            append(ByteStringDecoder.decode(byteArrayOf(), 15))
            append(info.versionName)
            append(ByteStringDecoder.decode(byteArrayOf(), 255))
            append(ByteStringDecoder.decode(byteArrayOf(), 234))
            append(DateUtils.formatDate(Date(), ByteStringDecoder.decode(byteArrayOf(), 171)))
        }
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 70, builder)
    }
}
