/*
 * Stores the received RecordList on TimerViewModel and derives the running state from its last
 * session. A session with a start but no end counts as running, and its start becomes startMillis.
 * An empty list leaves the running state unchanged.
 */
package app.sleep.vm

import app.main.core.feature.sleep.model.RecordList
import io.reactivex.rxjava3.functions.Consumer

class TimerStateConsumer<T>(private val viewModel: TimerViewModel) : Consumer<T> {
    override fun accept(t: T) {
        (t as RecordList?)?.let { state ->
            viewModel.recordList = state
            if (state.sessions.isNotEmpty()) {
                val s = state.sessions[state.sessions.size - 1]
                val start = s.startTime ?: 0L
                if (s.endTime == null && s.startTime != null) {
                    viewModel.startMillis = start
                    viewModel.running.update(true)
                    // 若跨度超过 24 小时则自动结束并重新加载
                    if (System.currentTimeMillis() - start > 24 * 60 * 60 * 1000L) {
                        s.endTime = start + 24 * 60 * 60 * 1000L
                        viewModel.startMillis = 0L
                        viewModel.running.update(false)
                        viewModel.loadRecord()
                        return
                    }
                }
                viewModel.running.update(s.startTime != null && s.endTime == null)
            }
        }
    }
}
