/*
 * Holds remote ad and reward settings that Gson fills from a JSON object, one raw JSON string per
 * section keyed by the SerializedName values, and turns sections into typed config objects on
 * request. Each parsing getter gets Gson through getGson and parses its own field. On an Exception
 * it logs through a logger from getLogger and returns null, so callers cannot tell a missing
 * section from a malformed one. Nothing is cached: every call parses again and returns a new
 * object. The newPack and watch sections are handed back unparsed, and appId is used only by
 * equals, hashCode and toString.
 */
package app.ads.config

import core.base.common.ui.page.base.ComponentHolder.BaseAppComponent
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.sdk.ads.core.util.logging.AdLogger
import app.sdk.ads.core.util.logging.AdLogger.Logger
import com.google.gson.annotations.SerializedName
import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import app.ads.config.GoldenEggConfig as ApiConfig

// Each section is kept as a raw JSON string and parsed on demand; a parse failure is logged and yields null.
class RemoteConfig {

    @SerializedName("answer")
    private var answer: String? = null

    /**
     * No getter reads appId; it only takes part in equals, hashCode and toString.
     */
    @SerializedName("appid")
    private var appId: String? = null

    @SerializedName("bonus")
    private var bonus: String? = null

    @SerializedName("bubble")
    private var bubble: String? = null

    /**
     * Parsed by getVideoReward into ChatConfig, not by a getter named after chat.
     */
    @SerializedName("chat")
    private var chat: String? = null

    @SerializedName("extraBag")
    private var extraBag: String? = null

    @SerializedName("ggl")
    private var ggl: String? = null

    @SerializedName("loginDaily")
    private var loginDaily: String? = null

    @SerializedName("luckyStar")
    private var luckyStar: String? = null

    /**
     * Returned as-is by getNewPack with no Gson parsing, so callers receive the raw JSON text or
     * null.
     */
    @SerializedName("newPack")
    private var newPack: String? = null

    @SerializedName("news")
    private var news: String? = null

    @SerializedName("openPack")
    private var openPack: String? = null

    @SerializedName("stepReward")
    private var stepReward: String? = null

    @SerializedName("turntable")
    private var turntable: String? = null

    @SerializedName("turntableExtra")
    private var turntableExtra: String? = null

    /**
     * Parsed by getVideoBonus into VideoAdConfig.
     */
    @SerializedName("video")
    private var video: String? = null

    /**
     * Parsed by getGoldenEgg into GoldenEggConfig, which is imported under the alias ApiConfig.
     */
    @SerializedName("goldenEgg")
    private var goldenEgg: String? = null

    /**
     * Like newPack, returned unparsed, here by getWatch.
     */
    @SerializedName("watch")
    private var watch: String? = null

    @SerializedName("wallpaper")
    private var wallpaper: String? = null

    @SerializedName("welfare")
    private var welfare: String? = null

    /**
     * Gson returns null for a null JSON string, so an absent answer key yields null without
     * reaching the catch block. Unlike most getters, this one also prints the stack trace on
     * failure.
     */
    fun getAnswer(): AnswerConfig? {
        return try {
            getGson().fromJson(answer, AnswerConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 78) + e.message + "]")
            e.printStackTrace()
            null
        }
    }

    /**
     * Asks AdLogger for a logger on every call; this class keeps no reference to the result, and
     * the logger name comes from a decode call.
     */
    fun getLogger(): Logger {
        return AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 157))
    }

    /**
     * getGson is called inside the try, so an Exception thrown while fetching Gson is caught and
     * logged the same way as a JSON syntax error.
     */
    fun getBonus(): BonusConfig? {
        return try {
            getGson().fromJson(bonus, BonusConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 204) + e.message + "]")
            null
        }
    }

    fun getBubble(): BubbleAdConfig? {
        return try {
            getGson().fromJson(bubble, BubbleAdConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 185) + e.message + "]")
            null
        }
    }

    fun getExtraBag(): ExtraBagBonus? {
        return try {
            getGson().fromJson(extraBag, ExtraBagBonus::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 223) + e.message + "]")
            null
        }
    }

    fun getGglConfig(): GglAdConfig? {
        return try {
            getGson().fromJson(ggl, GglAdConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 143) + e.message + "]")
            null
        }
    }

    fun getGoldenEgg(): ApiConfig? {
        return try {
            getGson().fromJson(goldenEgg, ApiConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 215) + e.message + "]")
            null
        }
    }

    fun getLoginDaily(): LoginDailyBonus? {
        return try {
            getGson().fromJson(loginDaily, LoginDailyBonus::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 6) + e.message + "]")
            null
        }
    }

    fun getLuckyStar(): LuckyStarBonus? {
        return try {
            getGson().fromJson(luckyStar, LuckyStarBonus::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 113) + e.message + "]")
            null
        }
    }

    /**
     * No parsing happens here, so a malformed newPack string reaches the caller unchanged.
     */
    fun getNewPack(): String? {
        return newPack
    }

    fun getNews(): NewsConfig? {
        return try {
            getGson().fromJson(news, NewsConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 78) + e.message + "]")
            null
        }
    }

    fun getOpenPack(): OpenPackConfig? {
        return try {
            getGson().fromJson(openPack, OpenPackConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 212) + e.message + "]")
            null
        }
    }

    fun getStepRewardConfig(): StepRewardConfig? {
        return try {
            getGson().fromJson(stepReward, StepRewardConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 156) + e.message + "]")
            null
        }
    }

    /**
     * Looks up Gson on each call rather than storing it, so parsing always uses whatever instance
     * the base app component currently supplies; every parsing getter depends on that component
     * being available.
     */
    fun getGson(): Gson {
        val component: BaseAppComponent = AppComponentHolder.baseAppComponent
        return component.gson()
    }

    /**
     * The turntable key maps to TurntableConfig2, while turntableExtra maps to TurntableConfig in
     * getTurntableExtra.
     */
    fun getTurntable(): TurntableConfig2? {
        return try {
            getGson().fromJson(turntable, TurntableConfig2::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 188) + e.message + "]")
            null
        }
    }

    fun getTurntableExtra(): TurntableConfig? {
        return try {
            getGson().fromJson(turntableExtra, TurntableConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 126) + e.message + "]")
            null
        }
    }

    fun getVideoBonus(): VideoAdConfig? {
        return try {
            getGson().fromJson(video, VideoAdConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 32) + e.message + "]")
            null
        }
    }

    /**
     * Parses the chat section; the video section is handled by getVideoBonus.
     */
    fun getVideoReward(): ChatConfig? {
        return try {
            getGson().fromJson(chat, ChatConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 60) + e.message + "]")
            null
        }
    }

    fun getWallpaper(): WallpaperConfig? {
        return try {
            getGson().fromJson(wallpaper, WallpaperConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 174) + e.message + "]")
            null
        }
    }

    fun getWatch(): String? {
        return watch
    }

    /**
     * Also prints the stack trace, as getAnswer does.
     */
    fun getWelfareConfig(): RewardConfig? {
        return try {
            getGson().fromJson(welfare, RewardConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 125) + e.message + "]")
            e.printStackTrace()
            null
        }
    }

    /**
     * Compares the raw JSON strings, so two configs whose sections differ only in whitespace or
     * key order are unequal even when they would parse to matching objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfig) return false
        return (answer == other.answer) &&
            (appId == other.appId) &&
            (bonus == other.bonus) &&
            (bubble == other.bubble) &&
            (chat == other.chat) &&
            (extraBag == other.extraBag) &&
            (ggl == other.ggl) &&
            (loginDaily == other.loginDaily) &&
            (luckyStar == other.luckyStar) &&
            (newPack == other.newPack) &&
            (news == other.news) &&
            (openPack == other.openPack) &&
            (stepReward == other.stepReward) &&
            (turntable == other.turntable) &&
            (turntableExtra == other.turntableExtra) &&
            (video == other.video) &&
            (goldenEgg == other.goldenEgg) &&
            (watch == other.watch) &&
            (wallpaper == other.wallpaper) &&
            (welfare == other.welfare)
    }

    /**
     * Folds 19 fields as result = 31 * (result + h), where a null field counts as 0. For example,
     * with only wallpaper set to a string hashing to 2, the loop reaches wallpaper with 0 and
     * gives 31 * (0 + 2) = 62, and welfare then adds 0, for 62. Int arithmetic wraps silently on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = 0
        // Reordering this list changes the hash values produced. They stay consistent with equals,
        // since every field equals compares is fed in here or just after.
        listOf(
            answer, appId, bonus, bubble, extraBag,
            ggl, loginDaily, luckyStar, newPack, news,
            openPack, stepReward, turntable, turntableExtra, video,
            goldenEgg, chat, watch, wallpaper
        ).forEach { fld ->
            result = 31 * (result + (fld?.hashCode() ?: 0))
        }
        // welfare is added after the loop, so it is the only field not multiplied by 31; with
        // every other field null, the hash is just welfare's hash.
        result += (welfare?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a decoded label and the raw string for each of the 20 fields, in the same order as
     * hashCode's list followed by welfare. Sections are printed unparsed.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 207)).append(answer)
        sb.append(StringDecoder.decode(byteArrayOf(), 40)).append(appId)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 111)).append(bonus)
        sb.append(StringDecoder.decode(byteArrayOf(), 232)).append(bubble)
        sb.append(StringDecoder.decode(byteArrayOf(), 195)).append(extraBag)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 194)).append(ggl)
        sb.append(StringDecoder.decode(byteArrayOf(), 86)).append(loginDaily)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 53)).append(luckyStar)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 24)).append(newPack)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 167)).append(news)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 55)).append(openPack)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(stepReward)
        sb.append(StringDecoder.decode(byteArrayOf(), 81)).append(turntable)
        sb.append(StringDecoder.decode(byteArrayOf(), 136)).append(turntableExtra)
        sb.append(StringDecoder.decode(byteArrayOf(), 248)).append(video)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 181)).append(goldenEgg)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(chat)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 186)).append(watch)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 124)).append(wallpaper)
        sb.append(StringDecoder.decode(byteArrayOf(), 24)).append(welfare)
        // The builder itself is passed on rather than converted here; toString returns whatever
        // decodeAndBuild produces from it.
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(-103), 176, sb)
    }
}
