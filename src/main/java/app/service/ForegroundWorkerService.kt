package app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.mc.cpyr.chat.work.IMWork
import com.qq.e.R

import common.base.config.flags.FeatureSwitches
import app.rpg.repository.collect.RpgRepository
import common.im.data.store.core.thread.ThreadPools
import app.misc.ObserverRegistry as LogSwitch
import core.base.common.ui.page.base.ComponentHolder
import core.base.common.ui.tool.log.TagLogger as AppLogger
import support.text.StringDecoder

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import oO0OOo0O.OoOOO00.oOooOoO

import support.delegate.value.factory.LazyFactory

class ForegroundWorkerService : Service() {
    private val lazyWorker =
        LazyFactory.create(ServiceDependencyFactory)
    internal var isRunning: Boolean = false
    var retryDelayMs = 1000

    private object ServiceDependencyFactory : () -> Any? {
        override fun invoke(): Any? {
            return RpgRepository.getChatRepository()
        }
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val name = getString(R.string.app_name)
                val channel = NotificationChannel(
                    StringDecoder.decode(byteArrayOf(), 234), name, 2
                )
                channel.setDescription(
                    oOooOoO.oo0oOO(byteArrayOf(), 69)
                )
                NotificationCompat.Builder(
                    ComponentHolder.baseAppComponent.application(),
                    oOooOoO.oo0oOO(byteArrayOf(), 120),
                ).apply {
                    setSmallIcon(net.vendor.app.res.R.drawable.icon)
                    setContentTitle(getString(R.string.app_name))
                    setContentText(getString(R.string.app_name) + StringDecoder.decode(byteArrayOf(), 21))
                    setAutoCancel(true)
                    setOngoing(!FeatureSwitches.isNotificationDismissible())
                }.apply {
                    setContentIntent(
                        PendingIntent.getActivity(
                            ComponentHolder.baseAppComponent.application(),
                            1,
                            Intent().apply {
                                component = ComponentName(
                                    ComponentHolder.baseAppComponent.application(),
                                    oOooOoO.oo0oOO(byteArrayOf(), 171),
                                )
                            },
                            PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                    )
                    val notificationManager =
                        getSystemService(oOooOoO.oo0oOO(byteArrayOf(), 135)) as NotificationManager
                    notificationManager.createNotificationChannel(channel)

                    val build = build()
                    if (build != null) {
                        startForeground(1, build)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (LogSwitch.isEnabled(1)) {
            AppLogger.tag(oOooOoO.oo0oOO(byteArrayOf(), 61) + ForegroundWorkerService::class.java.simpleName)
                .d(StringDecoder.decode(byteArrayOf(), 228) + isRunning.toString())
        }
        synchronized(this) {
            if (!isRunning) {
                startWorker()
            } else if (LogSwitch.isEnabled(1)) {
                AppLogger.tag(oOooOoO.oo0oOO(byteArrayOf(), 115) + ForegroundWorkerService::class.java.simpleName)
                    .d(StringDecoder.decode(byteArrayOf(), 254))
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }


    fun startWorker() {
        isRunning = true

        val pool = synchronized(ThreadPools.lock) {
            if (ThreadPools.instance == null) {
                ThreadPools.instance = ThreadPools.Pool(5, 5, 5L)
            }
            ThreadPools.instance!!
        }
        // Polls messages until stopped or an error occurs.
        val task = Runnable {
            if (LogSwitch.isEnabled(1)) {
                AppLogger.tag(
                    StringDecoder.decode(byteArrayOf(), 255) + ForegroundWorkerService::class.java.simpleName,
                ).d(oOooOoO.oo0oOO(byteArrayOf(), 101))
            }
            do {
                try {
                    val chatMessage = (lazyWorker.value as RpgRepository).messageDao()
                        .getFirst()
                    if (chatMessage == null) {
                        (lazyWorker.value as RpgRepository).messageDao()
                            .findByName("")
                    } else {
                        retryDelayMs =
                            Random.nextInt(chatMessage.minMsgTime, chatMessage.maxMsgTime + 1) * 1000
                        IMWork.holder.postValue(chatMessage)
                    }
                    Thread.sleep(if (retryDelayMs < 200) 1000 else retryDelayMs.toLong())
                } catch (e: Exception) {
                    if (LogSwitch.isEnabled(1)) {
                        AppLogger.tag(
                            oOooOoO.oo0oOO(byteArrayOf(), 235) + ForegroundWorkerService::class.java.simpleName
                        )
                            .e(StringDecoder.decode(byteArrayOf(), 3) + e.message)
                    }
                    isRunning = false
                }
            } while (isRunning)
        }
        synchronized(pool) {
            val executor = pool.executor
            if (executor == null || executor.isShutdown) {
                pool.executor = ThreadPoolExecutor(
                    5, 5, 5L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(),
                    Executors.defaultThreadFactory(), ThreadPoolExecutor.AbortPolicy()
                )
            }
            pool.executor!!.execute(task)
        }
    }

    companion object
}
