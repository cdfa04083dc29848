/*
 * Wraps a task in a Single that runs it on RxJava's computation scheduler when subscribed; one
 * lazily made instance serves all callers.
 */
package app.proxy.client.core.task

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TaskRunner private constructor() {

    fun <T : Any> submit(task: () -> T): Single<T> = Single.fromCallable(task).subscribeOn(Schedulers.computation())

    companion object {
        private val instance by lazy { TaskRunner() }

        fun get(): TaskRunner = instance
    }
}
