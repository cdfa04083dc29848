/*
 * Each call runs beforeAction, decrements the counter and then runs afterAction, so afterAction
 * sees the lowered count; the Boolean is ignored.
 */
package app.startup.callbacks

import app.ui.adapt.model.Consumer
import java.util.concurrent.atomic.AtomicInteger

class SequencedRunnableCallback<T>(
    val beforeAction: Runnable,
    val counter: AtomicInteger,
    val afterAction: Runnable
) : Consumer<Boolean> {
    override fun accept(status: Boolean) {
        beforeAction.run()
        counter.decrementAndGet()
        afterAction.run()
    }
}
