/*
 * A SleepItem whose equality, hash code and text form all depend on slotId and enabled together.
 */
package app.feature.main.ad.dialog.config.model

import app.data.slot.base.model.api.SleepItem
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

internal class SleepSlot(
    override val slotId: Int,
    val enabled: Boolean
) : SleepItem {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is SleepSlot && slotId == other.slotId && enabled == other.enabled)
    }

    override fun hashCode(): Int {
        // For example, slot 2 hashes to 63 when enabled and to 62 when disabled, so equal slots
        // always share a hash.
        return 31 * slotId + (if (enabled) 1 else 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 253)).append(slotId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 137)).append(enabled)
        // The labelled fields are assembled first, and then the builder is handed to
        // BuilderStringDecoder.build, whose result becomes the text form.
        return BuilderStringDecoder.build(byteArrayOf(-127), 168, builder)
    }
}
