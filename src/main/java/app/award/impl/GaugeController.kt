/*
 * Keeps a capped float gauge whose limits and decimal format come from a lazily built
 * PrecisionConfig, and exposes a shared instance. ensureModel creates the config once and feeds
 * its loaded values into state. getValue, formatValue and getStepIndex read through the config.
 * addValue raises the state, stores the result on the config and submits a JSON StateSnapshot,
 * whose reply is handled on the main thread.
 */
package app.award.impl

import app.ui.common.TextFormat
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import lib.state.ConfigCallback
import support.text.StringDecoder
import net.award.api.RequestCenter

class GaugeController {
    lateinit var model: PrecisionConfig

    /**
     * Any first access to state also builds the model, so every path through state has model set.
     */
    val state: ConfigCallback<Float> by lazy {
        ensureModel()
        ConfigCallback<Float>()
    }

    @JvmField
    var rewardGold: Float = 0f

    fun setRewardGold(gold: Float) {
        rewardGold = gold
    }

    fun getValue(): Float {
        ensureModel()
        // Falls back to 0 until the config has reported a value.
        return state.latest() ?: 0f
    }

    fun formatValue(value: Float): String {
        ensureModel()
        return TextFormat.formatFloat(value, model.decimal.unit)
    }

    fun addValue(amount: Float) {
        // Touching state runs its initializer, which builds the model; with no reported value yet,
        // the add is dropped.
        val cur = state.latest() ?: return
        val limit = model.defaultPrecision

        // Example: cur 85, amount 10 and limit 90 give 90; negative amounts have no floor.
        val updated = (cur + amount).coerceAtMost(limit)
        state.update(updated)

        val finalVal = updated.coerceAtMost(model.defaultPrecision)
        // getStepIndex later maps this stored value to a step.
        model.value = finalVal

        val display = TextFormat.formatFloat(finalVal, model.decimal.unit)

        val payload = model.gson.toJson(
            StateSnapshot(
                min = model.defaultValue.toString(),
                max = model.defaultPrecision.toString(),
                display = display,
                unit = model.decimal.unit,
            )
        )

        // The request is tracked only when the disposables set is non-null; success goes to
        // SaveHandler with the same payload.
        model.disposables?.add(
            RequestCenter.instance()
                .submit(StringDecoder.decode(byteArrayOf(), 141), payload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SaveHandler(model, payload),
                    ThrowableLogger(model),
                )
        )
    }

    // Builds the config on first use and mirrors its reported values into [state].
    fun ensureModel() {
        if (!this::model.isInitialized) {
            val created = PrecisionConfig()
            created.storedValue = 8.88f
            val decimal = Decimal.THREE_DECIMAL
            created.decimal = decimal
            PrecisionConfig.applyDecimal(created, decimal)
            created.defaultValue = 100f
            created.defaultPrecision = 90f
            created.defaultMode = RandomAwardPolicy()
            created.loadValue { }
            model = created
            // model is assigned first, so a callback that touches state finds it initialized
            // instead of re-entering creation.
            created.loadValue { value -> state.update(value) }
        }
    }

    fun getStepIndex(): Int {
        ensureModel()
        // Without a resolved mode the step defaults to 1.
        val mode = model.resolveMode() ?: return 1
        return mode.valueToStep(model.value)
    }

    companion object {
        /**
         * Synchronized so concurrent first calls share one instance.
         */
        val instance: GaugeController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GaugeController() }

        fun ensureModel(): GaugeController = instance.apply { ensureModel() }
    }
}
