/*
 * Ties a foreground worker service to a lifecycle: when the observed owner starts, the service is
 * started, and when the owner is destroyed, the service is stopped. Before either action, a debug
 * line is logged if the registry reports flag 1 as enabled. Each callback fetches the application
 * context from the component holder at the time it runs. The companion also exposes a shared
 * MutableLiveData of MessageInfo.
 */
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

import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.sdk.ads.core.util.logging.AdLogger
import app.misc.ObserverRegistry as PickLogUtils
import support.text.StringDecoder

class IMWork : LifecycleObserver {

    companion object {
        /**
         * JvmField exposes holder to Java callers as a static field of IMWork, with no getter.
         */
        @JvmField
        val holder = MutableLiveData<MessageInfo>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() {
        if (PickLogUtils.isEnabled(1)) {
            AdLogger.getLogger(
                oOooOoO.oo0oOO(byteArrayOf(), 131) + IMWork::class.java.simpleName
            )
                .debug(
                    oOooOoO.oo0oOO(byteArrayOf(), 218).toString()
                )
        }
        val context = AppComponentHolder.baseAppComponent.context()
        // From API 26 on, the service has to be started as a foreground service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(Intent(context, ForegroundWorkerService::class.java))
        } else {
            context.startService(Intent(context, ForegroundWorkerService::class.java))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        if (PickLogUtils.isEnabled(1)) {
            AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 105) + IMWork::class.java.simpleName)
                .debug(StringDecoder.decode(byteArrayOf(), 69).toString())
        }
        val context = AppComponentHolder.baseAppComponent.context()
        // stopService is used on every API level, and it has no effect if the service is not
        // running.
        context.stopService(Intent(context, ForegroundWorkerService::class.java))
    }
}
