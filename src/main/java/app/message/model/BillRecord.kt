/*
 * Holds one bill entry's date, amount and description as strings that Gson fills from the
 * serialized names. It gives entries value equality and a text form built from those three fields.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

class BillRecord {

    @SerializedName("date")
    val date: String = ""

    @SerializedName("amount")
    val amount: String = ""

    @SerializedName("desc")
    val desc: String = ""

    /**
     * Two records are equal only when date, amount and desc all match as strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillRecord) return false

        if (date != other.date) return false
        if (amount != other.amount) return false
        if (desc != other.desc) return false

        return true
    }

    /**
     * Folds the same three fields with the multiplier 31, so equal records always hash alike.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Interleaves decoded labels with date, amount and desc in that order; the last call adds
        // a tail and returns the text.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 208)).append(date)
            .append(StringDecoder.decode(byteArrayOf(), 238))
            .append(amount).append(StringDecoder.decode(byteArrayOf(), 51))
            .append(desc)
        return BuilderStringDecoder.appendTailAndBuild(byteArrayOf(), 14, builder)
    }
}
