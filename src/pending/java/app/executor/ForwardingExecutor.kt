package app.executor

import o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.oO0OOo0O_2
import java.util.concurrent.Executor

class ForwardingExecutor(val delegate: oO0OOo0O_2) : Executor {
    override fun execute(runnable: Runnable) {
        delegate.o0O00000(runnable)
    }
}
