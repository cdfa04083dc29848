/*
 * Static helpers for Java callers. isEmpty treats null like an empty collection. removeMatching
 * drops, in place, each element that the matcher pairs with the token.
 */
package support.text

import monitor.log.util.Matcher

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeStr(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun oo0oOO(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun logLabel(): String = ""

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun <T, R> removeMatching(queue: MutableCollection<T>, token: R, matcher: Matcher<T, R>) {
        // The matcher runs once per element. If nothing matches, the collection is left as it is.
        queue.removeAll { matcher.matches(it, token) }
    }
}
