package com.tz.gg.zz.popup.ui

import app.feature.common.base.data.task.SuspendTask

/** Coroutine body run when the popup scenes page first becomes visible. */
internal fun firstVisibleBlock(task: SuspendTask): suspend (Any?) -> Unit = {
    task.run()
}
