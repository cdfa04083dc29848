/*
 * Holds the countdown's shared state: the mm:ss text in timeText and the remaining count written
 * by CountdownTick, with helpers that persist or restore that count in KvStore.
 */
package app.countdown.anim

import app.cache2.KvStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData

object CountdownState {
    val timeText = MutableLiveData<String>()
    var remaining = 0L
    var finished = false
    val disposables = CompositeDisposable()
    var savedRemaining: Long = 0L
    var store: CountdownTimer? = null

    fun saveRemaining() {
        // Disposes every subscription held in disposables before the current count is stored.
        disposables.clear()
        val value = remaining
        KvStore.getInstance().kv.encode(
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 63),
            value
        )
        savedRemaining = value
    }

    fun loadRemaining(): Long =
        KvStore.getInstance().kv.decodeLong(oOooOoO.oo0oOO(byteArrayOf(), 124), 0L)
            .also { savedRemaining = it }

}
