/*
 * Pairs a string key with a suspending action that reports success as a Boolean, and gives the
 * pair value equality and hashing over exactly those two properties so instances can be compared
 * or stored in hash-based collections.
 */
package app.cache.model4

import app.strings.builder.core.BuilderStringDecoder
import support.text.TextDecoder
import support.text.StringDecoder

/**
 * 操作
 * [key] 操作key
 * [action] 操作
 */
class SceneAction(val key: String, val action: suspend () -> Boolean) {
    /**
     * revision is mutable and is not part of equals or hashCode, so changing it never alters
     * whether two actions compare equal.
     */
    var revision = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneAction) return false

        if (key != other.key) return false
        // The action comparison uses the function object's own equals, so two actions with the
        // same key differ unless their action objects are equal.
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Uses the same two properties as equals, which keeps equal actions hashing alike.
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        // Field labels are stored encoded and decoded at runtime
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 133)).append(key)
            .append(TextDecoder.decode(byteArrayOf(), 109)).append(action)
        return BuilderStringDecoder.appendDecoded(byteArrayOf(-18), 199, builder)
    }
}
