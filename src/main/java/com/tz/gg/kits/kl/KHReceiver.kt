/*
 * Listens for the system's close-system-dialogs broadcast and passes its reason extra to the
 * callback. When a reason is given at construction, only that reason gets through. register works
 * with any context. bindLifecycle registers on an activity and unregisters on ON_DESTROY, and
 * bound stops a second registration while the first is live.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class KHReceiver(private val reason: String?, private val callback: Callback) : BroadcastReceiver() {

    constructor(callback: Callback) : this(null, callback)

    interface Callback {
        fun onEvent(code: String)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            return
        }
        // A broadcast without a reason extra is dropped, even when no filter is set.
        val code = intent.getStringExtra("reason") ?: return
        if (reason == null || reason == code) {
            callback.onEvent(code)
        }
    }

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    /**
     * Only bindLifecycle reads and sets this flag, so calling register directly leaves it false.
     */
    private var bound = false

    /** Registers on [activity] until it is destroyed. */
    fun bindLifecycle(activity: ComponentActivity) {
        if (bound) return
        bound = true
        register(activity)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                activity.unregisterReceiver(this)
                bound = false
            }
        })
    }
}
