/*
 * Records each non-empty list in the shared pending collection and starts a background job over it
 * on the IO scheduler, logging whatever the job emits.
 */
package app.ads.presenter

import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class ListEnqueueLambda : Lambda<Unit>(1), (List<QueuedItem>) -> Unit {
    override fun invoke(list: List<QueuedItem>) {
        if (list.isEmpty()) return
        // The lock on the shared collection also covers starting the job, so adding the list and
        // starting its job happen as one step.
        synchronized(DataModule.pendingLists) {
            DataModule.pendingLists.add(list)
            if (list.isNotEmpty()) {
                val callable = ListCallable(list)
                val single =
                    io.reactivex.rxjava3.core.Observable.fromCallable(callable)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                single.subscribeBy(onNext = LoggingLambda.instance)
            }
        }
    }

    companion object {
        @JvmField
        val instance = ListEnqueueLambda()
    }
}
