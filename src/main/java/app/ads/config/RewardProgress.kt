/*
 * Holds reward and progress values read from JSON through Gson, with each property bound to its
 * key by @SerializedName. Every property starts as null, so a key missing from the input stays
 * null. The class adds a text form built from decoded labels and field values. It also adds value
 * equality and a matching hash over all its properties. No method here changes any property, so
 * the three overrides only read state that deserialization or outside callers set.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class RewardProgress {
    /**
     * Private with no accessor, so this value can be read only through toString, equals and
     * hashCode inside the class.
     */
    @SerializedName("loginDate")
    private var loginDate: String? = null

    /**
     * The private setter keeps outside code from assigning this, but Gson still fills it because
     * it writes fields by reflection. The same holds for amount and dailyReward.
     */
    @SerializedName("loginDay")
    var loginDay: Int? = null
        private set

    @SerializedName("amount")
    var amount: String? = null
        private set

    /**
     * Unlike most counters here, this and amountDay, videoDaily and dailyReward are kept as
     * String?, so any numeric meaning must be parsed by the caller.
     */
    @SerializedName("isNew")
    var isNew: String? = null

    @SerializedName("amountDay")
    var amountDay: String? = null

    @SerializedName("bonus")
    var bonus: Int? = null

    @SerializedName("bubble")
    var bubble: Int? = null

    @SerializedName("stepReward")
    var stepReward: Int? = null

    @SerializedName("turntable")
    var turntable: Int? = null

    @SerializedName("turntableExtra")
    var turntableExtra: Int? = null

    @SerializedName("ggl")
    var ggl: Int? = null

    @SerializedName("answer")
    var answer: Int? = null

    @SerializedName("wallpaper")
    var wallpaper: Int? = null

    @SerializedName("extraBag")
    var extraBag: Int? = null

    @SerializedName("openPack")
    var openPack: Int? = null

    @SerializedName("luckyStar")
    var luckyStar: Int? = null

    @SerializedName("loginDaily")
    var loginDaily: Int? = null

    @SerializedName("news")
    var news: Int? = null

    /**
     * The JSON key "video" differs from the Kotlin name, so renaming this property leaves the wire
     * format unchanged, while editing the annotation value does change it. watchCount and
     * step1Count follow the same pattern.
     */
    @SerializedName("video")
    var videoCount: Int? = null

    @SerializedName("daily")
    var daily: Int? = null

    @SerializedName("goldenEgg")
    var goldenEgg: Int? = null

    @SerializedName("chat")
    var chat: Int? = null

    @SerializedName("watch")
    var watchCount: Int? = null

    @SerializedName("videoDaily")
    var videoDaily: String? = null

    @SerializedName("dailyReward")
    var dailyReward: String? = null
        private set

    @SerializedName("step1")
    var step1Count: Int? = null

    @SerializedName("step2")
    var step2: Int? = null

    @SerializedName("step3")
    var step3: Int? = null

    /**
     * Alternates decoded label text with each property in declaration order. StringBuilder.append
     * writes the text "null" for any property that is still null.
     */
    override fun toString(): String {
        // Field labels are stored encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 190))
            .append(loginDate)
            .append(ByteStringDecoder.decode(byteArrayOf(), 200)).append(loginDay)
            .append(StringDecoder.decode(byteArrayOf(), 254))
            .append(amount)
            .append(ByteStringDecoder.decode(byteArrayOf(), 190)).append(isNew)
            .append(ByteStringDecoder.decode(byteArrayOf(), 138)).append(amountDay)
            .append(ByteStringDecoder.decode(byteArrayOf(), 65)).append(bonus)
            .append(StringDecoder.decode(byteArrayOf(), 41))
            .append(bubble)
            .append(ByteStringDecoder.decode(byteArrayOf(), 220)).append(stepReward)
            .append(ByteStringDecoder.decode(byteArrayOf(), 53)).append(turntable)
            .append(ByteStringDecoder.decode(byteArrayOf(), 22)).append(turntableExtra)
            .append(ByteStringDecoder.decode(byteArrayOf(), 124)).append(ggl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 54)).append(answer)
            .append(ByteStringDecoder.decode(byteArrayOf(), 90)).append(wallpaper)
            .append(StringDecoder.decode(byteArrayOf(), 73))
            .append(extraBag)
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(openPack)
            .append(ByteStringDecoder.decode(byteArrayOf(), 250)).append(luckyStar)
            .append(StringDecoder.decode(byteArrayOf(), 94)).append(loginDaily)
            .append(ByteStringDecoder.decode(byteArrayOf(), 102)).append(news)
            .append(StringDecoder.decode(byteArrayOf(), 182))
            .append(videoCount)
            .append(ByteStringDecoder.decode(byteArrayOf(), 241)).append(daily)
            .append(ByteStringDecoder.decode(byteArrayOf(), 249)).append(goldenEgg)
            .append(ByteStringDecoder.decode(byteArrayOf(), 227)).append(chat)
            .append(StringDecoder.decode(byteArrayOf(), 45)).append(watchCount)
            .append(ByteStringDecoder.decode(byteArrayOf(), 182)).append(videoDaily)
            .append(StringDecoder.decode(byteArrayOf(), 52)).append(dailyReward)
            .append(StringDecoder.decode(byteArrayOf(), 15)).append(step1Count)
            .append(StringDecoder.decode(byteArrayOf(), 53)).append(step2)
            .append(ByteStringDecoder.decode(byteArrayOf(), 150)).append(step3)
        // The result is not the builder's own text but whatever this decoder returns when given
        // the whole builder.
        return BuilderStringDecoder.decode(byteArrayOf(), 63, builder)
    }

    /**
     * Two instances are equal only when every property matches. A property that is null on both
     * sides counts as matching, because Kotlin == on nullable values is null-safe.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check rather than a class comparison, so a subclass instance can compare equal to
        // a base instance.
        if (other !is RewardProgress) return false
        // Any property added to the class must be added both here and in hashCode, or equal
        // objects could hash differently.
        return loginDate == other.loginDate
                && loginDay == other.loginDay
                && amount == other.amount
                && isNew == other.isNew
                && amountDay == other.amountDay
                && bonus == other.bonus
                && bubble == other.bubble
                && stepReward == other.stepReward
                && turntable == other.turntable
                && turntableExtra == other.turntableExtra
                && ggl == other.ggl
                && answer == other.answer
                && wallpaper == other.wallpaper
                && extraBag == other.extraBag
                && openPack == other.openPack
                && luckyStar == other.luckyStar
                && loginDaily == other.loginDaily
                && news == other.news
                && videoCount == other.videoCount
                && daily == other.daily
                && goldenEgg == other.goldenEgg
                && chat == other.chat
                && watchCount == other.watchCount
                && videoDaily == other.videoDaily
                && dailyReward == other.dailyReward
                && step1Count == other.step1Count
                && step2 == other.step2
                && step3 == other.step3
    }

    /**
     * Folds every property in the same order as equals, which keeps equal objects hashing alike.
     */
    override fun hashCode(): Int {
        // A null property contributes 0.
        var result = loginDate?.hashCode() ?: 0
        // Each step multiplies the running value by 31 before adding the next property, so the
        // same values in different fields give different hashes. Int overflow simply wraps around.
        result = 31 * result + (loginDay?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (amountDay?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (stepReward?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (videoCount?.hashCode() ?: 0)
        result = 31 * result + (daily?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watchCount?.hashCode() ?: 0)
        result = 31 * result + (videoDaily?.hashCode() ?: 0)
        result = 31 * result + (dailyReward?.hashCode() ?: 0)
        result = 31 * result + (step1Count?.hashCode() ?: 0)
        result = 31 * result + (step2?.hashCode() ?: 0)
        // Because step3 is folded last, an instance where only step3 = 5 and everything else is
        // null hashes to 5. Every earlier step yields 0, and Int.hashCode of 5 is 5.
        result = 31 * result + (step3?.hashCode() ?: 0)
        return result
    }
}
