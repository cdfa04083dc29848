/*
 * Holds a list of timestamped items and an enabled flag, with equality based on their values. Two
 * snapshots are equal when their items match in order by timestamp and their flags agree. Item
 * equality and hashing depend on the timestamp alone.
 */
package app.signin.model

import app.cache.Timestamped
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class ItemSnapshot(val items: ArrayList<Item>, var enabled: Boolean) : Timestamped() {

    class Item(var timestamp: Long) {

        override fun equals(other: Any?): Boolean {
            // Two different Item objects with the same timestamp count as equal.
            return this === other || other is Item && timestamp == other.timestamp
        }

        override fun hashCode(): Int {
            return timestamp.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 121)).append(timestamp)
            return BuilderStringDecoder.buildWithDecoded(byteArrayOf(), 127, builder)
        }
    }

    override fun refreshTimestamp() = super.refreshTimestamp()

    override fun equals(other: Any?): Boolean {
        // List equality depends on order, so the same items in another order are not equal.
        return this === other || other is ItemSnapshot && items == other.items && enabled == other.enabled
    }

    override fun hashCode(): Int {
        // An empty list hashes to 1, so this gives 32 when the flag is on and 31 when it is off.
        return items.hashCode() * 31 + (if (enabled) 1 else 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(items)
            .append(ByteStringDecoder.decode(byteArrayOf(), 94)).append(enabled)
        return BuilderStringDecoder.appendDecodedAndBuild(byteArrayOf(48), 25, builder)
    }

}
