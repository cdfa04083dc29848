/*
 * Gson model for red packet data: a ticket count, a description, amount entries, withdrawal
 * history and an exchange value. Outside code can read these but not set them; Gson fills them by
 * reflection. equals and hashCode cover the same five fields, so instances can serve as set
 * members or map keys, and toString joins the fields after labels produced by decoder calls.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import app.text.builder.DecodedStringBuilder
import app.message.model.TaskInfo as PeriodicAdLoader
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class RedPacketInfo {

    @SerializedName("redTicket")
    var redTicket = 0
        private set

    @SerializedName("redDesc")
    private var redDesc: String? = ""

    /**
     * Elements are TaskInfo, imported under the alias PeriodicAdLoader.
     */
    @SerializedName("amountList")
    var amountList: List<PeriodicAdLoader>? = null
        private set

    @SerializedName("withdrawHistory")
    var withdrawHistory: List<BillRecord>? = null
        private set

    @SerializedName("exchange")
    var exchange = 0.0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedPacketInfo) return false
        return redTicket == other.redTicket &&
            redDesc == other.redDesc &&
            amountList == other.amountList &&
            withdrawHistory == other.withdrawHistory &&
            java.lang.Double.compare(exchange, other.exchange) == 0
    }

    /**
     * Example: redTicket 2, null description and lists, and exchange 0.0 give 2, then 62, 1922,
     * 59582 and finally 1847042.
     */
    override fun hashCode(): Int {
        var result = redTicket
        result = 31 * result + (redDesc?.hashCode() ?: 0)
        result = 31 * result + (amountList?.hashCode() ?: 0)
        result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
        result = 31 * result + exchange.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 246)).append(redTicket)
            .append(StringDecoder.decode(byteArrayOf(), 68)).append(redDesc)
            .append(StringDecoder.decode(byteArrayOf(), 205)).append(amountList)
            .append(ByteStringDecoder.decode(byteArrayOf(), 36)).append(withdrawHistory)
            .append(StringDecoder.decode(byteArrayOf(), 70)).append(exchange)
        return DecodedStringBuilder.finishWithTail(byteArrayOf(-102), 179, builder)
    }
}
