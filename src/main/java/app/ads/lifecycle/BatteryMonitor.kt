/*
 * Tracks whether the device is charging and its battery percentage, and pushes changes to
 * observers on the main thread. The singleton seeds its charging flag from the battery system
 * service on first access. Its onComplete then starts two registrars, each of which attaches a
 * broadcast receiver. Both receivers go through updateState, which writes the shared currentState
 * and levelNotifier, and through publishState, which replaces currentState and updates
 * stateObservable from the IO scope.
 */
package app.ads.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import app.timing.Completable
import router.CallbackRegistry

import shared.config.ConfigCallback

import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.sdk.ads.core.util.logging.AdLogger
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

import support.util.function.callback.Consumer

object BatteryMonitor : Completable {

    /**
     * Holds the charging flag in level (1 for charging or full, 0 otherwise) and the battery
     * percentage from the charging broadcast. Instances are mutated in place after they have been
     * published.
     */
    class BatteryState {
        var percent = 0
        var level = 1
    }

    interface ChargeCallback {
        fun onStateChanged(level: Int)
    }

    /**
     * The service is looked up on first use, which happens in init on API 23 and above. The
     * service name is decoded from bytes at that moment.
     */
    private val batteryManager = lazy {
        val context = AppComponentHolder.baseAppComponent.application()
        val serviceBytes = byteArrayOf()
        StringDecoder.decodeInPlace(serviceBytes, 134)
        context.getSystemService(String(serviceBytes, Charsets.UTF_8)) as BatteryManager
    }
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later publishes
     * still run.
     */
    private val coroutineContext = Dispatchers.IO + SupervisorJob()
    private val scope = CoroutineScope(coroutineContext)
    val stateObservable = ConfigCallback<BatteryState>()
    var currentState = BatteryState()
        private set
    val listeners = CallbackRegistry<ChargeCallback>()
    /**
     * Stores the latest charging flag so that each ChargeCallback it is applied to receives that
     * value.
     */
    object levelNotifier : Consumer<ChargeCallback> {
        var level = 0
        override fun accept(t: ChargeCallback?) {
            t?.onStateChanged(level)
        }
    }

    class ChargingRegistrar : Completable {
        override fun onComplete() {
            val intentFilter = IntentFilter()
            val actionBytes = byteArrayOf()
            StringDecoder.decodeInPlace(actionBytes, 253)
            intentFilter.addAction(String(actionBytes, Charsets.UTF_8))
            try {
                // The lazy receiver means every call to onComplete registers the same instance.
                // Any registration failure is caught and logged, so BatteryMonitor.onComplete goes
                // on to the next registrar.
                context.registerReceiver(receiver.value, intentFilter)
            } catch (e: Exception) {
                val messageBytes = byteArrayOf()
                StringDecoder.decodeInPlace(messageBytes, 107)
                logger.error(e, String(messageBytes, Charsets.UTF_8))
            }
        }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        private val receiver = lazy {
            ChargingReceiver()
        }
        class ChargingReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                val actionBytes = byteArrayOf()
                StringDecoder.decode(actionBytes, 253)
                if (intent.action == String(actionBytes, Charsets.UTF_8)) {
                    val firstExtraBytes = byteArrayOf()
                    StringDecoder.decode(firstExtraBytes, 66)
                    val level = intent.getIntExtra(String(firstExtraBytes, Charsets.UTF_8), 0)
                    val secondExtraBytes = byteArrayOf()
                    StringDecoder.decode(secondExtraBytes, 203)
                    // A missing status extra falls back to -1, which counts as not charging. For
                    // example, STATUS_CHARGING gives newLevel 1, while -1 or DISCHARGING gives 0.
                    val status: Int = intent.getIntExtra(String(secondExtraBytes, Charsets.UTF_8), -1)
                    val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                    val newLevel = if (isCharging) 1 else 0
                    // Passing false only sets the flag and levelNotifier here, because the
                    // percentage is written next and then one publishState covers both fields.
                    updateState(BatteryMonitor, newLevel, false)
                    val messageBytes = byteArrayOf()
                    StringDecoder.decode(messageBytes, 120)
                    logger.log(String(messageBytes, Charsets.UTF_8) + " " + level + ByteStringDecoder.decode(byteArrayOf(), 64) + isCharging)
                    // The percentage extra defaults to 0 when it is absent.
                    currentState.percent = level
                    publishState(currentState)
                }
            }
        }
    }

    /**
     * Sets the charging flag and levelNotifier. When stateChanged is true, it also publishes the
     * state and launches publishBatteryState on the IO scope. When it is false, the caller has to
     * publish the state itself.
     */
    private fun updateState(
        battery: BatteryMonitor,
        newLevel: Int,
        stateChanged: Boolean
    ) {
        currentState.level = newLevel
        if(stateChanged) {
            battery.publishState(currentState)
        }

        levelNotifier.level = newLevel
        if(stateChanged) {
            scope.launch(
                block = { publishBatteryState() }
            )
        }
    }

    class PowerStateRegistrar : Completable {
        override fun onComplete() {
            val intentFilter = IntentFilter()
            val firstActionBytes = byteArrayOf()
            StringDecoder.decodeInPlace(firstActionBytes, 111)
            intentFilter.addAction(String(firstActionBytes, Charsets.UTF_8))
            val secondActionBytes = byteArrayOf()
            StringDecoder.decodeInPlace(secondActionBytes, 195)
            intentFilter.addAction(String(secondActionBytes, Charsets.UTF_8))
            try {
                context.registerReceiver(receiver.value, intentFilter)
            } catch (e: Exception) {
                val messageBytes = byteArrayOf()
                StringDecoder.decodeInPlace(messageBytes, 98)
                logger.error(e, String(messageBytes, Charsets.UTF_8))
            }
        }
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        private val receiver = lazy {
            PowerStateReceiver()
        }
        class PowerStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                val firstActionBytes = byteArrayOf()
                StringDecoder.decode(firstActionBytes, 111)
                // The first decoded action marks the device as charging (level 1) and the second
                // marks it as not charging (level 0). Both publish immediately with stateChanged
                // true. Any other action is ignored.
                if (intent.action == String(firstActionBytes, Charsets.UTF_8)) {
                    val messageBytes = byteArrayOf()
                    StringDecoder.decode(messageBytes, 165)
                    logger.log(String(messageBytes, Charsets.UTF_8))
                    updateState(BatteryMonitor, 1, true)
                } else {
                    val secondActionBytes = byteArrayOf()
                    StringDecoder.decode(secondActionBytes, 195)
                    if (intent.action == String(secondActionBytes, Charsets.UTF_8)) {
                        val messageBytes = byteArrayOf()
                        StringDecoder.decode(messageBytes, 129)
                        logger.log(String(messageBytes, Charsets.UTF_8))
                        updateState(BatteryMonitor, 0, true)
                    }
                }
            }
        }
    }

    /**
     * This is initialized before the init block runs, because property initializers and init run
     * in the order they are written.
     */
    private var registrar: List<Completable> = listOf(
        ChargingRegistrar(),
        PowerStateRegistrar()
    )

    init {
        var batteryLevel = 0
        // BatteryManager.isCharging needs API 23. On older devices the level stays 0 until the
        // first broadcast arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isCharging: Boolean = batteryManager.value.isCharging
            batteryLevel = if (isCharging) 1 else 0
        }
        currentState.level = batteryLevel
    }

    /**
     * The same BatteryState object is stored and emitted, so later field writes to currentState
     * are visible to whoever received it. Main.immediate runs the update without re-dispatching
     * when the caller is already on the main thread.
     */
    fun publishState(state: BatteryState) {
        currentState = state
        scope.launch(
            context = Dispatchers.Main.immediate,
            block = {
                stateObservable.update(state)
            }
        )
    }

    override fun onComplete() {
        val messageBytes = byteArrayOf()
        // Each byte is XORed with the byte before it, moving from the end of the array toward the
        // start, so every step reads a predecessor that has not been changed yet. The result is
        // then passed to StringDecoder.
        for (i in messageBytes.size - 1 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        StringDecoder.decodeInPlace(messageBytes, 175)
        logger.log(String(messageBytes, Charsets.UTF_8))
        // Starts the charging registrar first and then the power-state registrar.
        for(listener in registrar) {
            listener.onComplete()
        }
    }

    /**
     * The tag is decoded and the logger is looked up again on every access, because nothing is
     * cached.
     */
    private val logger: AdLogger.Logger
        get() {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(tagBytes, 207)
            return AdLogger.getLogger(String(tagBytes, Charsets.UTF_8))
        }
}
