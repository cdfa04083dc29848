/*
 * Turns each elapsed-tick value into a remaining count and an mm:ss string published to
 * CountdownState, and marks completion once it reaches 00:00.
 */
package app.countdown.anim

import app.cache2.KvStore

class CountdownTick(val endTime: Long) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val elapsed = p1 as Long
        // With endTime 90 and elapsed 5, remaining is 84, shown as 01:24.
        val remainingSeconds = endTime - 1 - elapsed
        CountdownState.remaining = remainingSeconds
        val s = remainingSeconds / 60
        val ss = remainingSeconds - s * 60
        val sss = if (ss < 10) "0$ss" else ss.toString()
        val ssss = if (s < 10) "0$s" else s.toString()
        if (ss == 0L && s == 0L) {
            KvStore.getInstance().kv.encode(
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 108),
                1
            )
            CountdownState.finished = true
        }
        CountdownState.timeText.setValue("$ssss:$sss")
    }
}
