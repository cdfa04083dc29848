/*
 * Routes events by string key. Each key gets its own serialized PublishSubject, created on first
 * use by post or by a subscription and kept in a concurrent map. Subscribers set a key and an
 * optional scheduler through Builder. They receive only events posted after they subscribe,
 * because a PublishSubject replays nothing.
 */
package core.base.common.ui.event.bus

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class EventHub {

    private val subjects = ConcurrentHashMap<String, Subject<Any>>()

    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * rule of one call at a time.
     */
    private fun subject(key: String): Subject<Any> =
        subjects.getOrPut(key) { PublishSubject.create<Any>().toSerialized() }

    fun post(key: String, event: Any) {
        subject(key).onNext(event)
    }

    fun builder() = Builder()

    inner class Builder {
        private var key = ""
        private var scheduler: Scheduler? = null

        fun key(key: String): Builder {
            this.key = key
            return this
        }

        fun scheduleOn(scheduler: Scheduler): Builder {
            this.scheduler = scheduler
            return this
        }

        fun subscribe(onNext: Consumer<Any>, onError: Consumer<Throwable>): Disposable {
            // With no scheduler set, onNext runs on whichever thread called post.
            val events = scheduler?.let { subject(key).observeOn(it) } ?: subject(key)
            return events.subscribe(onNext, onError)
        }
    }

    companion object {
        val instance by lazy { EventHub() }
    }
}
