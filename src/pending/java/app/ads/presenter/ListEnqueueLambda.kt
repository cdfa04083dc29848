package app.ads.presenter

import kotlin.jvm.internal.Lambda
import o0o0000.oOOOO0o0.oOOOO0o0.o0o0O0.oooOOooO

internal class ListEnqueueLambda : Lambda<Unit>(1), (List<QueuedItem>) -> Unit {
    override fun invoke(list: List<QueuedItem>) {
        if (list.isEmpty()) return
        synchronized(DataModule.pendingLists) {
            DataModule.pendingLists.add(list)
            if (list.isNotEmpty()) {
                val callable = ListCallable(list)
                val single =
                    o0o0000.oOOOO0o0.oOOOO0o0.oOO00.oOO00.o00oO0O.o00oO0O(callable)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                single.oooOOooO(onNext = LoggingLambda.instance)
            }
        }
    }

    companion object {
        @JvmField
        val instance = ListEnqueueLambda()
    }
}
