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
                        .oO0O00OO(o0o0000.oOOOO0o0.oOOOO0o0.oo0OoOo.oOOOO0o0.oo0OoOoO_3)
                single.oooOOooO(onNext = LoggingLambda.instance)
            }
        }
    }

    companion object {
        @JvmField
        val instance = ListEnqueueLambda()
    }
}
