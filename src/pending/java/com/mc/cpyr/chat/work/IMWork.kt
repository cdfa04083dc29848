package com.mc.cpyr.chat.work

import android.content.Intent
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.service.ForegroundWorkerService

import app.message.model.MessageInfo
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData

import app.core.base.common.module.holder.AppComponentHolder
import app.core.base.common.util.log.AdLogger
import app.core.logging.pick.util.PickLogUtils
import support.text.StringDecoder

class IMWork : LifecycleObserver {

    companion object {
        @JvmField
        val holder = MutableLiveData<MessageInfo>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() {
        if (PickLogUtils.isEnabled(1)) {
            AdLogger.getLogger(
                oOooOoO.oo0oOO(byteArrayOf(), 131) + IMWork::class.java.simpleName
            )
                .d(
                    oOooOoO.oo0oOO(byteArrayOf(), 218).toString()
                )
        }
        val context = AppComponentHolder.baseAppComponent.getAppContext()
        // From API 26 on, the service has to be started as a foreground service
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(Intent(context, ForegroundWorkerService::class.java))
        } else {
            context.startService(Intent(context, ForegroundWorkerService::class.java))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        if (PickLogUtils.isEnabled(1)) {
            AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 105) + IMWork::class.java.simpleName)
                .d(StringDecoder.decode(byteArrayOf(), 69).toString())
        }
        val context = AppComponentHolder.baseAppComponent.getAppContext()
        context.stopService(Intent(context, ForegroundWorkerService::class.java))
    }
}
