/*
 * Loads a numeric value with its decimal precision, returning it from memory once it is nonzero
 * and otherwise fetching it through a cached request observed on the main thread. The response
 * sets value, decimal, scale, defaultValue and defaultPrecision. Every outcome that reaches the
 * callback supplies a number, with storedValue used when the response is null, fails or has no
 * usable value. A separate method picks the ApiConfig to use from the current model's ordinal.
 */
package app.award.impl

import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import app.cache.JsonDecoder
import app.ui.animation.SourceConfig
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData
import app.util.text.codec.bytes.ByteStringDecoder
import net.award.api.RequestCenter
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.sdk.ads.core.util.logging.AdLogger as Logger

/**
 * 数值配置，加载数值及其小数精度
 */
class PrecisionConfig {

    companion object {
        init {
            // 解码结果未使用
            oOooOoO.oo0oOO(byteArrayOf(), 132)
        }

        /**
         * 根据 Decimal 枚举配置对应的 scale 值
         */
        fun applyDecimal(config: PrecisionConfig, decimal: Decimal) {
            config.decimal = decimal
            // Maps the enum ordinal to a scale factor, for example ordinal 2 gives 100f. Any
            // ordinal above 3 throws.
            config.scale = when (decimal.ordinal) {
                0 -> 0f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * A logger is fetched again on every access rather than stored.
     */
    val logger
        get() = Logger.getLogger(oOooOoO.oo0oOO(byteArrayOf(), 245))

    /**
     * When this is null, loadValue starts no request and never calls its callback.
     */
    var disposables: io.reactivex.rxjava3.disposables.CompositeDisposable? = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Zero means "not loaded yet", so a genuinely loaded 0f is fetched again on the next call.
     */
    var value: Float = 0f
    var scale: Float = 0f
    val gson: Gson = AppComponentHolder.baseAppComponent.gson()
    private val valueSubject = MutableLiveData<Float>()
    var defaultMode: ApiConfig? = null
    private var resolvedMode: ApiConfig? = null
    var defaultValue: Float = 100f
    var defaultPrecision: Float = 100f
    var decimal: Decimal = Decimal.THREE_DECIMAL
    var storedValue: Float = 0f  // 解析失败或无响应时使用的值

    /**
     * 从API模型加载值
     */
    fun loadValue(onLoaded: (Float) -> Unit) {


        // Nonzero values return at once through the callback without touching the network.
        if (value != 0f) {
            onLoaded(value)
            return
        } else {
            val disposables = this.disposables
            if (disposables != null) {
                val getUrl = ByteStringDecoder.decode(byteArrayOf(), 5)
                // Observing on the main thread lets the callback and LiveData.setValue, which
                // requires the main thread, run directly.
                val subscribe = RequestCenter.instance()
                    .cache(getUrl)
                    .load(JsonDecoder<String, AdViewModel>(getUrl, AdViewModel::class.java))
                    .observeOn(
                        io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
                    )
                    .subscribe({ resp ->
                        if (resp != null) {
                            try {
                                // A missing value, or one whose conversion throws, falls back to
                                // storedValue.
                                this@PrecisionConfig.value = resp.value?.toFloat() ?: storedValue
                            } catch (e: Exception) {
                                logger.info(oOooOoO.oo0oOO(byteArrayOf(), 120) + e.message)
                                this@PrecisionConfig.value = storedValue
                            }
                            // 单次遍历，找到第一个匹配的值
                            val config = Decimal.values().asSequence()
                                .firstOrNull { it.unit == resp.unit }
                                ?: Decimal.THREE_DECIMAL
                            // The first Decimal whose unit equals the response unit is applied,
                            // defaulting to THREE_DECIMAL. This also updates scale.
                            applyDecimal(this@PrecisionConfig, config)
                            try {
                                // If the field is absent or unparseable, the current defaultValue
                                // is kept.
                                this@PrecisionConfig.defaultValue = resp.defaultValue?.toFloat() ?: defaultValue
                            } catch (e: Exception) {
                                logger.info(oOooOoO.oo0oOO(byteArrayOf(), 23) + e.message)
                                this@PrecisionConfig.defaultValue = defaultValue
                            }
                            try {
                                // Same fallback rule as defaultValue, keeping the current
                                // precision.
                                this@PrecisionConfig.defaultPrecision = resp.defaultPrecision?.toFloat() ?: defaultPrecision
                            } catch (e: Exception) {
                                logger.info(ByteStringDecoder.decode(byteArrayOf(), 104) + e.message)
                                this@PrecisionConfig.defaultPrecision = defaultPrecision
                            }

                            // Only a non-null response publishes to the LiveData; the fallback
                            // paths just invoke the callback.
                            this@PrecisionConfig.valueSubject.setValue(value)
                            logger.info(oOooOoO.oo0oOO(byteArrayOf(), 141) + value)
                            onLoaded(value)
                        } else {
                            this@PrecisionConfig.value = storedValue
                            onLoaded(value)
                        }
                    }, { e ->
                        logger.error(ByteStringDecoder.decode(byteArrayOf(), 145) + e.message)
                        // A request error leaves decimal, scale and the defaults unchanged.
                        this@PrecisionConfig.value = storedValue
                        onLoaded(value)
                    })
                // Holding the subscription here lets whoever owns disposables cancel the pending
                // request.
                disposables.add(subscribe)
            }
        }

    }

    /**
     * Ordinals 0 to 4 select defaultMode and 5 selects null. Any other ordinal returns the
     * previously resolved value.
     */
    fun resolveMode(): ApiConfig? {
        when (SourceConfig.currentModel.ordinal) {
            0, 1, 2, 3, 4 -> resolvedMode = defaultMode
            5 -> resolvedMode = null
        }
        return resolvedMode
    }
}
