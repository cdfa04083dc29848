/*
 * Suspends until AdManager reports that the load of one ad position has finished. It then clears
 * started, whether the load finished or threw.
 */
package com.scene.core.popup.flow.ui

import app.popup.flow.PopupFlowState
import com.adsdk.core.manager.api.AdManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job

/** Loads the next flow's ad ahead of time, one load at a time. */
object ScenePreloader {
    const val TAG = "ScenePreloader"
    val started = AtomicBoolean(false)
    var job: Job? = null

    /**
     * This method never sets started; it only clears it on exit.
     */
    suspend fun preload(position: String, state: PopupFlowState) {
        try {
            suspendCoroutine { continuation -> AdManager.instance().load(position) { continuation.resume(it) } }
        } finally {
            started.set(false)
        }
    }
}
