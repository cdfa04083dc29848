/*
 * Holds one task as parsed by Gson, with value-based equals and hashCode over all six fields. Two
 * tasks parsed from identical JSON therefore compare equal and collapse to one entry in a set or
 * as a map key.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

class TaskInfo {
    // 字段说明：
    // - amount: 任务对应的金额值
    // - desc: 任务描述文案
    // - isComplete: 任务是否完成（true 表示已完成）
    // - type: 任务类型标识
    // - totalNum: 累计完成次数
    // - dayNum: 当日完成次数
    @field:SerializedName("amount")
    val amount: String = ""

    /**
     * Private, unlike the other fields, so outside code sees desc only through toString, yet it
     * still counts in equals and hashCode.
     */
    @field:SerializedName("desc")
    private val desc: String = ""

    @field:SerializedName("isComplete")
    val isComplete: Boolean = false

    @field:SerializedName("type")
    val type: Int = 0

    /**
     * The JSON key is snake_case; if it stops matching, this silently stays 0.
     */
    @field:SerializedName("total_num")
    val totalNum: Int = 0

    @field:SerializedName("day_num")
    val dayNum: Int = 0

    /**
     * Compares all six fields; any new field must be added here and in hashCode to keep them
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskInfo) return false
        return amount == other.amount &&
                desc == other.desc &&
                isComplete == other.isComplete &&
                type == other.type &&
                totalNum == other.totalNum &&
                dayNum == other.dayNum
    }

    /**
     * Folds each field with multiplier 31, e.g. amount "1" (hash 49) then desc "a" (hash 97) gives
     * 49*31+97 = 1616; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + desc.hashCode()
        // Maps the Boolean to 1 or 0 so it joins the Int arithmetic.
        result = 31 * result + (if (isComplete) 1 else 0)
        result = 31 * result + type
        result = 31 * result + totalNum
        result = 31 * result + dayNum
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 218)).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), 184))
            .append(desc)
            .append(ByteStringDecoder.decode(byteArrayOf(), 192)).append(isComplete)
            .append(ByteStringDecoder.decode(byteArrayOf(), 22)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 130)).append(totalNum)
            .append(StringDecoder.decode(byteArrayOf(), 125))
            .append(dayNum)
        // Hands the filled builder to BuilderStringDecoder.decodeAndBuild for the final text.
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(67), 106, builder)
    }
}
