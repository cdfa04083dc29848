package app.ads.unlock

import java.util.Stack
import kotlinx.coroutines.Job

class SubscriptionStack private constructor() {
    val frames: Stack<Frame> = Stack()

    data class Frame(val value: Any, val key: Job)

    companion object {
        val instance: SubscriptionStack by lazy { SubscriptionStack() }
    }
}
