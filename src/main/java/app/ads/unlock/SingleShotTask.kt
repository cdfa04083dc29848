package app.ads.unlock

import app.timing.Completable
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.adapt.model.Consumer

// Runs its work at most once, on the first completion call.
abstract class SingleShotTask(
    private val sink: Consumer<String>
) : Completable, Runnable {
    private val started = AtomicBoolean(false)

    override fun onComplete() {
        if (started.compareAndSet(false, true)) {
            run()
        }
    }

    open fun onComplete2() {}

    fun emit(value: String) {
        sink.accept(value)
    }
}
