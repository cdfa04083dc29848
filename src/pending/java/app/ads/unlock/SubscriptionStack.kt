package app.ads.unlock

import java.util.Stack
import oOOOo0oO.oOOOO0o0.oO0o0ooo

class SubscriptionStack private constructor() {
    val frames: Stack<Frame> = Stack()

    data class Frame(val value: Any, val key: oO0o0ooo)

    companion object {
        val instance: SubscriptionStack by lazy { SubscriptionStack() }
    }
}
