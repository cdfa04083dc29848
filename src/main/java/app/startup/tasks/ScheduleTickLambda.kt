/*
 * Keeps a counter under AlarmScheduler.actionName, awaiting each Rx call so the read finishes
 * before the write.
 */
package app.startup.tasks

import app.base.core.lib.network.request.center.RequestCenter
import kotlinx.coroutines.rx3.await

/**
 * 读取计数（skipDelay 时视为 0），然后写回加一后的值。
 */
internal suspend fun scheduleTick(skipDelay: Boolean) {
    val currentNum = if (skipDelay) 0 else RequestCenter.center().getCount(AlarmScheduler.actionName, 0).await()

    RequestCenter.center().setCount(AlarmScheduler.actionName, currentNum + 1).await()
}
