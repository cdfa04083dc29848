package app.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

class ForwardingExecutor(val delegate: Scheduler) : Executor {
    override fun execute(runnable: Runnable) {
        delegate.scheduleDirect(runnable)
    }
}
