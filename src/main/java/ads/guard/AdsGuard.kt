package ads.guard

import java.util.concurrent.atomic.AtomicLong

// When the lock screen and the full-screen page last came up (0 once they are gone).
object AdsGuard {
    class AdPolicy {
        val lastRequestTime = AtomicLong(0)
        val lastLoadTime = AtomicLong(0)
    }

    private val policy = AdPolicy()

    fun enforceAdPolicy(): AdPolicy = policy
}
