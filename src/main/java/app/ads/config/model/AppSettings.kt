package app.ads.config.model

import app.common.delegate.ConfigValue
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder
import app.util.format.StringBuilderDecoder
import app.util.codec.StringCipher
import java.util.concurrent.Callable
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class AppSettings {
    @Tag("f2")
    var extraRoutes: List<Route?>? = null
        private set

    @Tag("r")
    var reportText: String? = null
        private set

    @Tag("i")
    var inlineRoutes: List<Route?>? = null
        private set

    @Tag("h")
    var headerRoutes: List<Route?>? = null
        private set

    @Tag("q")
    var queryText: String? = null
        private set

    @Tag("l")
    var listRoutes: List<Route?>? = null
        private set

    @Tag("p")
    var pageText: String? = null
        private set

    @Tag("o")
    var openText: String? = null
        private set

    @Tag("n")
    var menuRoutes: List<Route?>? = null
        private set

    @Tag("j")
    var jumpRoutes: List<Route?>? = null
        private set

    @Tag("m")
    var mainRoutes: List<Route?>? = null
        private set

    @Tag("e")
    var delayText: String? = StringDecoder.decode(byteArrayOf(), 252)
        private set

    @Tag("f")
    private var formatText: String? = ""

    @Transient
    @JvmField
    var cachedDelayMillis: Long = -1L

    @Tag("g")
    var groupText: String? = ""
        private set

    @Tag("k")
    var maxIntervalText: String? = StringDecoder.decode(byteArrayOf(), 183)
        private set

    @Tag("a4")
    var originText: String? = StringDecoder.decode(byteArrayOf(), 137)
        private set

    @Tag("a5")
    var sourceText: String? = StringDecoder.decode(byteArrayOf(), 109)
        private set

    @Tag("a6")
    var modeText: String? = StringDecoder.decode(byteArrayOf(), 1)
        private set

    @Tag("a7")
    var styleText: String? = StringDecoder.decode(byteArrayOf(), 232)
        private set

    @Tag("a8")
    var channelText: String? = StringDecoder.decode(byteArrayOf(), 120)
        private set

    @Tag("a9")
    var versionText: String? = StringCipher.decode(byteArrayOf(), 130)
        private set

    @Tag("s")
    var intervalText: String? = StringCipher.decode(byteArrayOf(), 83)
        private set

    @Tag("t")
    var snapshotText: String? = StringDecoder.decode(byteArrayOf(), 182)
        private set

    @Tag("u")
    var timeText: String? = StringCipher.decode(byteArrayOf(), 161)
        private set

    @Tag("v")
    var primaryLimitText: String? = StringDecoder.decode(byteArrayOf(), 91)
        private set

    @Tag("w")
    var tertiaryLimitText: String? = StringCipher.decode(byteArrayOf(), 83)
        private set

    @Tag("x")
    var secondaryLimitText: String? = StringDecoder.decode(byteArrayOf(), 1)
        private set

    @Tag("y")
    private var popupSwitch: String? = StringCipher.decode(byteArrayOf(), 177)

    @Tag("z")
    private var rewardSwitch: String? = StringCipher.decode(byteArrayOf(), 31)

    @Tag("a1")
    var feedSwitch: String? = StringCipher.decode(byteArrayOf(), 229)
        private set

    @Tag("b1")
    var badgeText: String? = StringDecoder.decode(byteArrayOf(), 170)
        private set

    @Tag("c1")
    var closeText: String? = ""
        private set

    var codeText: String? = null
        private set

    @Tag("d1")
    var attemptCountText: String = StringCipher.decode(byteArrayOf(), 38)
        private set

    @Tag("e1")
    var retryCountText: String = StringCipher.decode(byteArrayOf(), 162)
        private set

    @Tag("f1")
    var bannerSwitch: String? = StringCipher.decode(byteArrayOf(), 201)
        private set

    @Tag("g1")
    var gateText: String? = ""
        private set

    @Tag("h1")
    var headerText: String? = StringCipher.decode(byteArrayOf(), 181)
        private set

    @Tag("i1")
    var interstitialSwitch: String? = StringDecoder.decode(byteArrayOf(), 199)
        private set

    @Tag("j1")
    var nativeSwitch: String? = StringDecoder.decode(byteArrayOf(), 66)
        private set

    @Tag("a2")
    var fallbackText: String? = StringCipher.decode(byteArrayOf(), 41)
        private set

    @Tag("a3")
    var accountText: String? = StringDecoder.decode(byteArrayOf(), 173)
        private set

    @Tag("b2")
    var extraLimitText: String? = StringCipher.decode(byteArrayOf(), 134)
        private set

    @Tag("c2")
    var contentText: String? = StringCipher.decode(byteArrayOf(), 67)
        private set

    @Tag("d2")
    var displayText: String? = StringDecoder.decode(byteArrayOf(), 205)
        private set

    @Tag("e2")
    var entryText: String? = StringCipher.decode(byteArrayOf(), 234)
        private set

    @Tag("g2")
    private var splashSwitch: String? = StringDecoder.decode(byteArrayOf(), 39)

    @Transient
    @JvmField
    val delayProperty: LongProperty = LongProperty(Callable {
        val s = intervalText
        if (!s.isNullOrEmpty() && s != StringCipher.decode(byteArrayOf(), 23)) s.toLongOrNull() else null
    })

    @Transient
    @JvmField
    val snapshotProperty: LongProperty = LongProperty(Callable {
        val s = snapshotText
        if (!s.isNullOrEmpty() && s != StringDecoder.decode(byteArrayOf(), 194)) s.toLongOrNull() else null
    })

    @Transient
    @JvmField
    val timeProperty: LongProperty = LongProperty(Callable {
        val s = timeText
        if (!s.isNullOrEmpty() && s != StringCipher.decode(byteArrayOf(), 112)) s.toLongOrNull() else null
    })

    @Transient
    @JvmField
    val fallbackProperty: LongProperty = LongProperty(Callable {
        val s = fallbackText
        if (!s.isNullOrEmpty() && s != StringDecoder.decode(byteArrayOf(), 207)) s.toLongOrNull() else null
    })

    @Transient
    @JvmField
    val reserveProperty: LongProperty = LongProperty(Callable {
        val s = ""
        if (s.isNotEmpty() && s != StringCipher.decode(byteArrayOf(-103), 169)) s.toLongOrNull() else null
    })

    @Transient
    @JvmField
    val spareProperty: LongProperty = LongProperty(Callable {
        val s = ""
        if (s.isNotEmpty() && s != StringDecoder.decode(byteArrayOf(), 176)) s.toLongOrNull() else null
    })

    @Transient
    @JvmField
    val idleProperty: LongProperty = LongProperty(Callable {
        val s = ""
        if (s.isNotEmpty() && s != StringDecoder.decode(byteArrayOf(), 156)) s.toLongOrNull() else null
    })

    @Transient
    @JvmField
    val primaryLimitProperty: ConfigValue<Int> = ConfigValue(FixedValue(50), Callable {
        val s = primaryLimitText
        if (!s.isNullOrEmpty()) s.toIntOrNull()?.let { maxOf(it, 1) } else null
    })

    @Transient
    @JvmField
    val secondaryLimitProperty: ConfigValue<Int> = ConfigValue(FixedValue(50), Callable {
        val s = secondaryLimitText
        if (!s.isNullOrEmpty()) s.toIntOrNull()?.let { maxOf(it, 1) } else null
    })

    @Transient
    @JvmField
    val tertiaryLimitProperty: ConfigValue<Int> = ConfigValue(FixedValue(50), Callable {
        val s = tertiaryLimitText
        if (!s.isNullOrEmpty()) s.toIntOrNull()?.let { maxOf(it, 1) } else null
    })

    @Transient
    @JvmField
    val extraLimitProperty: ConfigValue<Int> = ConfigValue(FixedValue(50), Callable {
        val s = extraLimitText
        if (!s.isNullOrEmpty()) s.toIntOrNull()?.let { maxOf(it, 1) } else null
    })

    @Transient
    @JvmField
    val maxIntervalProperty: ConfigValue<Long> = ConfigValue(ConstantLongCallable<Long>(120L), Callable {
        val s = maxIntervalText
        if (!s.isNullOrEmpty()) s.toLongOrNull()?.let { maxOf(it, 1L) } else null
    })

    var pageKey: String? = ""

    var bannerCount: Int? = null

    var bodyText: String? = ""

    var suffixCount: Int? = null

    val isBannerSwitchOn: Boolean
        get() = bannerSwitch == StringCipher.decode(byteArrayOf(), 60)

    val isSplashSwitchOn: Boolean
        get() = splashSwitch == StringDecoder.decode(byteArrayOf(), 40)

    val retryCount: Int
        get() = retryCountText.toIntOrNull() ?: 3

    val attemptCount: Int
        get() = attemptCountText.toIntOrNull() ?: 3

    val isNativeSwitchOn: Boolean
        get() = nativeSwitch == StringCipher.decode(byteArrayOf(), 179)

    val isRewardSwitchOn: Boolean
        get() = rewardSwitch == StringDecoder.decode(byteArrayOf(), 182)

    val isPopupSwitchOn: Boolean
        get() = popupSwitch == StringCipher.decode(byteArrayOf(), 250)

    val isInterstitialSwitchOn: Boolean
        get() = interstitialSwitch == StringDecoder.decode(byteArrayOf(), 29)

    val isFeedSwitchOn: Boolean
        get() = feedSwitch == StringDecoder.decode(byteArrayOf(), 19)

    val delayMillis: Long
        get() {
            if (cachedDelayMillis == -1L) {
                val delayMs =
                    delayText?.toIntOrNull()
                cachedDelayMillis = delayMs?.toLong() ?: 0L
            }
            return cachedDelayMillis
        }

    val secondaryLimit: Int
        get() = secondaryLimitProperty.getValue(properties[8])

    val cacheDurationMillis: Long
        get() = snapshotProperty.getValue(properties[1])

    val tertiaryLimit: Int
        get() = tertiaryLimitProperty.getValue(properties[9])

    val delayValue: Long
        get() = delayProperty.getValue(properties[0])

    val cacheTimeMillis: Long
        get() = timeProperty.getValue(properties[2])

    class Route {
        @SerializedName("path")
        var path: List<String>? = null
            private set

        @Tag("k1")
        var name: String = ""

        @Tag("l1")
        var weight: String = ""

        @SerializedName("outNewsSw")
        var outNewsSwitch: String? = ""
            private set

        @Tag("m1")
        private var mark: String? = ""

        @SerializedName("close")
        var close: String? = StringCipher.decode(byteArrayOf(), 181)

        @Transient
        @JvmField
        var cachedWeight: Int = -1

        fun copy(): Route {
            val route = Route()
            route.name = name
            route.weight = weight
            route.outNewsSwitch = outNewsSwitch
            route.path = path
            route.mark = mark
            route.close = close
            route.cachedWeight = weightValue
            return route
        }

        val isCloseEnabled: Boolean
            get() {
                val value: CharSequence? = close
                return !value.isNullOrEmpty() && value == StringCipher.decode(byteArrayOf(), 134)
            }

        // Parsed once from the raw weight text and kept until it succeeds.
        val weightValue: Int
            get() {
                if (cachedWeight == -1) {
                    val number = weight.toIntOrNull()
                    if (number != null) {
                        cachedWeight = number
                    }
                }
                return cachedWeight
            }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 20))
                .append(name)
                .append(StringDecoder.decode(byteArrayOf(), 22)).append(weight)
                .append(StringCipher.decode(byteArrayOf(), 119))
                .append(path)
            return StringBuilderDecoder.finish(byteArrayOf(), 82, builder)
        }
    }

    // A route to an ad page: the start address that picks its page and the path of its steps.
    class Route2 {
        var startUrl: String = ""
        var name: String = ""
        var closeText: String = ""
        var path: List<String>? = null
        var rank: Int = 0

        fun hasClose(): Boolean = closeText.isNotEmpty()
    }

    // Default value source: the base delay text, or 60 when it cannot be parsed.
    inner class DefaultValueCallable : Callable<Long> {
        override fun call(): Long {
            var s = delayText
            if (s.isNullOrEmpty()) {
                s = null
            }
            val value = (s ?: StringCipher.decode(byteArrayOf(), 34)).toLongOrNull()
            return value ?: 60L
        }
    }

    inner class LongProperty(callable: Callable<Long?>) : ConfigValue<Long>(DefaultValueCallable(), callable)

    companion object {
        // Property references passed to the config values when they are read.
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringCipher.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 82), 0)),
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 121), 0)),
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 199), StringCipher.decode(byteArrayOf(), 29), 0)),
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 71), StringCipher.decode(byteArrayOf(), 118), 0)),
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 250), 0)),
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 215), 0)),
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringCipher.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 131), 0)),
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 168), StringCipher.decode(byteArrayOf(), 151), 0)),
            Reflection.mutableProperty1(MutablePropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 28), StringCipher.decode(byteArrayOf(), 255), 0)),
            Reflection.mutableProperty1(MutablePropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 226), StringDecoder.decode(byteArrayOf(), 46), 0)),
            Reflection.mutableProperty1(MutablePropertyReference1Impl(AppSettings::class.java, StringDecoder.decode(byteArrayOf(), 49), StringCipher.decode(byteArrayOf(), 65), 0)),
            Reflection.property1(PropertyReference1Impl(AppSettings::class.java, StringCipher.decode(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 110), 0))
        )
    }
}
