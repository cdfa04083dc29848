/*
 * Models a withdrawal response, bound to JSON keys through Gson SerializedName: a success flag, a
 * message, a red ticket count, and optional lists of TaskInfo amounts and BillRecord history. Only
 * the message and count are public; the flag and both lists are read only by equals, hashCode and
 * toString, which all cover the same five fields.
 */
package app.message.model

import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

// 兑换信息
class WithdrawInfo {
    // 提现是否成功
    @SerializedName("withdrawSucc")
    private val withdrawSuccess: Boolean = false

    // 消息内容
    @SerializedName("withdrawMessage")
    val withdrawMessage: String = ""

    // 红包金币
    @SerializedName("redTicket")
    val redTicketCount: Int = 0

    // 奖励列表
    @SerializedName("amountList")
    private val amountList: List<TaskInfo>? = null
    // 提现记录
    @SerializedName("withdrawHistory")
    private val withdrawHistory: List<BillRecord>? = null


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The list fields compare element by element, so the result also depends on the equals of
        // TaskInfo and BillRecord.
        return o is WithdrawInfo &&
                this.withdrawSuccess == o.withdrawSuccess  &&
                this.withdrawMessage == o.withdrawMessage &&
                this.redTicketCount == o.redTicketCount   &&
                this.amountList == o.amountList    &&
                this.withdrawHistory == o.withdrawHistory
    }

    override fun hashCode(): Int {
        // For success true, an empty message, count 5 and null lists, the steps are 1, 31, 966,
        // 29946, 928326.
        var result = if (withdrawSuccess) 1 else 0
        result = 31 * result + (withdrawMessage?.hashCode() ?: 0)
        result = 31 * result + redTicketCount
        result = 31 * result + (amountList?.hashCode() ?: 0)
        result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 224)).append(withdrawSuccess)
            .append(StringDecoder.decode(byteArrayOf(), 207)).append(withdrawMessage)
            .append(StringDecoder.decode(byteArrayOf(), 5))
            .append(redTicketCount)
            .append(ByteStringDecoder.decode(byteArrayOf(), 46)).append(amountList)
            .append(StringDecoder.decode(byteArrayOf(), 92)).append(withdrawHistory)
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(-42), 255, builder)
    }

}
