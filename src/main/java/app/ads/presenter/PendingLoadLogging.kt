/*
 * Logging callbacks shaped for an RxJava chain that loads the pending page: a Consumer of the
 * Disposable, an Action and a Consumer of the error. The two consumers keep no state and are
 * shared through INSTANCE; the action reads the loader's current row count, logging 0 when no rows
 * are set.
 */
package app.ads.presenter

import app.ui.main.feed.log.LogProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

internal class PendingSubscribeLogger : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        LogProvider.instance.logger().debug("pending page: load")
    }

    companion object {
        @JvmField
        val INSTANCE = PendingSubscribeLogger()
    }
}

internal class PendingFinallyAction(private val loader: PageLoader) : Action {
    override fun run() {
        LogProvider.instance.logger().debug("pending page: done, rows " + (loader.items.value?.data?.size ?: 0))
    }
}

internal class PendingErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogProvider.instance.logger().error(t, "pending page: failed")
    }

    companion object {
        @JvmField
        val INSTANCE = PendingErrorConsumer()
    }
}
