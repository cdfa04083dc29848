/*
 * Background work that connects SessionManager when it has no SDK session and reports success
 * either way.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.online.SessionManager

class SdkMMCWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        if (SessionManager.getSdkSession() == null) {
            SessionManager.connect()
        }
        return Result.success()
    }
}
