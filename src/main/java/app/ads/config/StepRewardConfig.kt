/*
 * Maps the stepReward_* keys to a fixed, non-random amount and a count, each parsed from its raw
 * string on every read and given a default when parsing fails.
 */
package app.ads.config

import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.config.dialog.AdConfig
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class StepRewardConfig : BaseAdConfig(), AdConfig {
    @SerializedName("stepReward_num")
    private var stepRewardNum: String? = null

    @SerializedName("stepReward_limit")
    private var stepRewardLimit: String? = null

    /**
     * Unlike the ranged configs, the amount is a single number, and a missing or unparsable value
     * gives 100.
     */
    override val amount: Int
        get() = stepRewardNum?.toIntOrNull() ?: 100

    /**
     * A missing or non-integer limit gives 5.
     */
    override val count: Int
        get() = stepRewardLimit?.toIntOrNull() ?: 5

    /**
     * Compares the raw strings, so "05" and "5" are unequal even though both parse to 5.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepRewardConfig) return false
        if (stepRewardNum != other.stepRewardNum) return false
        if (stepRewardLimit != other.stepRewardLimit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = stepRewardNum.hashCode()
        result = 31 * result + stepRewardLimit.hashCode()
        return result
    }

    override val delay: Long
        get() = 0L

    /**
     * Raw values are appended between decoded pieces, then BuilderStringDecoder.finish forms the
     * result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 12)).append(stepRewardNum)
            .append(ByteStringDecoder.decode(byteArrayOf(), 187))
            .append(stepRewardLimit)
        return BuilderStringDecoder.finish(byteArrayOf(41), 0, builder)
    }
}
