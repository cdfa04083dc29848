/*
 * Turns step-counter sensor readings into a running step total, publishes it through stepsSubject
 * and saves it remotely on a repeating timer. onSensorChanged rebuilds steps from baseSteps, the
 * baseline reading lastSensorValue and stepOffset on each event. startTracking registers the
 * listener and starts a loop that every 20 seconds caps the total, copies it into currentRecord,
 * merges that into history and posts both as JSON through ApiClient. resetSteps zeroes the
 * counters so the next sensor event sets a fresh baseline.
 */
package app.countdown

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import core.base.common.ui.tool.log.TagLogger as Logger
import app.base.library.core.net.api.ApiClient
import app.countdown.anim.DateFormatter
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import app.sdk.ads.core.util.logging.AdLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder
import app.util.message.core.MessageHelper

/**
 * init is empty, so the system services come from the lazy fields, while hasStepSensor is read
 * from the package manager when the instance is built.
 */
@Route(path = "/common/step/provider")
class StepProvider : IProvider, StepService, SensorEventListener {
    private var steps = 0      // 累计总步数（result 值）
    private var baseSteps = 0  // 进入当前时段的初始步数
    /**
     * Acts as the baseline rather than the latest reading: it is set only when it is zero or
     * below, or when a reading drops below it.
     */
    private var lastSensorValue = 0  // 上次读取的传感器值
    var saveJob: Job? = null
    val job: Job?
        get() = saveJob
    val running = AtomicBoolean(false)
    /**
     * Becomes true once the first save cycle is launched and stays true, since saveJob is only
     * reassigned here, never cleared.
     */
    val isStarted: Boolean
        get() = saveJob != null
    private val sensorManagerLazy = lazy {
        AppComponentHolder.baseAppComponent.context()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 124)) as? SensorManager
    }

    private val gsonLazy = lazy {
        AppComponentHolder.baseAppComponent.gson()
    }

    /**
     * Lets only one delayed save cycle be pending at a time; the cycle sets it back to true just
     * before rescheduling itself.
     */
    private val saveLoopIdle = AtomicBoolean(true)
    private var currentRecord = StepRecord()
    var history = StepHistory(ArrayList(), 0)
    /**
     * Folds counted steps into startValue, e.g. startValue 5000 and stepCount 300 become 5300 and
     * 0; zeroing lastSensorValue makes the next sensor event take its reading as the new baseline.
     */
    override fun resetSteps() {
        currentRecord.startValue += currentRecord.stepCount
        currentRecord.baseSteps = 0
        currentRecord.stepCount = 0
        currentRecord.timestamp =System.currentTimeMillis()
        steps = 0
        baseSteps = 0
        lastSensorValue = 0
        // 步数清零
        stepsSubject.setValue(0)
        // Sends the reset record at once instead of waiting for the next cycle.
        saveState()
    }
    /**
     * onSensorChanged writes this only while it holds 0, so after the first nonzero total
     * observers see updates only from the save loop.
     */
    val stepsSubject = MutableLiveData(0)
    /**
     * Added to every total computed in onSensorChanged; nothing in this class assigns it, so it
     * stays 0 here.
     */
    private var stepOffset :Int =0

    /**
     * 设备是否有步数传感器
     */
    private val hasStepSensor = AppComponentHolder.baseAppComponent.context().packageManager.hasSystemFeature(
        ByteStringDecoder.decode(byteArrayOf(), 249)
    )

    fun startTracking() {
        if (hasStepSensor) {
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 147)).d( ByteStringDecoder.decode(byteArrayOf(), 36))
            val stepCounterSensor = getSensorManager()?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            getSensorManager()?.registerListener(
                this@StepProvider, stepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST
            )
            // 启动定时保存
            startSaveLoop()

        } else {
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 147))
                .d(StringDecoder.decode(byteArrayOf(), 179))
            val text = ByteStringDecoder.decode(byteArrayOf(), 85)
            // With no step sensor, neither the listener nor the save loop is started.
            MessageHelper.show(byteArrayOf(), 79, text, text)
        }
    }

    private fun startSaveLoop() {
        // compareAndSet lets just one caller launch, so calling startTracking again while a cycle
        // is pending starts no second loop.
        if (saveLoopIdle.compareAndSet(true, false)) {
            saveJob = GlobalScope.launch {
                delay(20_000)
                // The body runs on the Main dispatcher, where the LiveData setValue calls are
                // allowed.
                launch(Dispatchers.Main) {
                    log.d(StringDecoder.decode(byteArrayOf(), 88) + steps + "]")
                    // A computed 12,345 is saved and published as 10,000; the next sensor event
                    // recomputes steps from the baseline, so the cap applies to what this cycle
                    // stores.
                    if (steps > 10000){
                        steps = 10000
                    }
                    stepsSubject.setValue(steps)
                    currentRecord.startValue = lastSensorValue
                    currentRecord.stepCount = steps
                    currentRecord.timestamp = System.currentTimeMillis()
                    // 更新 history
                    if (history.maxSteps < steps){
                        history.maxSteps = steps
                    }
                    val data = history.records ?: ArrayList()
                    // Matches an entry whose formatted timestamp equals the formatted current
                    // time; a match is overwritten, otherwise one is appended, so repeated cycles
                    // within the same formatted period keep a single entry.
                    val index = data.indexOfFirst { p ->
                        DateFormatter.format2(
                            p.timestamp,
                            ByteStringDecoder.decode(byteArrayOf(), 106)
                        ) ==
                                DateFormatter.format2(
                                    System.currentTimeMillis(),
                                    ByteStringDecoder.decode(byteArrayOf(), 192)
                                )
                    }
                    if (index != -1) {
                        data[index] = currentRecord.copy()
                    } else {
                        data.add(currentRecord.copy())
                    }

                    history.records = data
                    saveState()
                    // 持久化
                    val json = getGson().toJson(history)
                    Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 147))
                        .d(ByteStringDecoder.decode(byteArrayOf(), 130) + history + "]")
                    // The result and errors of this history post are ignored.
                    ApiClient.service().saveData(StringDecoder.decode(byteArrayOf(), 24), json)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                    // Frees the guard first so startSaveLoop can schedule the next 20-second
                    // cycle; saveJob then refers to the new job.
                    saveLoopIdle.set(true)
                    startSaveLoop()
                }
            }
        }
    }


    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            val current = event.values[0].toInt()
            // A reading below the baseline means the counter restarted: with baseline 5000, steps
            // 120 and reading 30, baseSteps becomes 120, the baseline 30, and steps stays 120.
            if (lastSensorValue > current) {

                // 传感器计数回退，重新计算
                currentRecord.baseSteps = steps
                baseSteps = steps
                lastSensorValue = current
            }
            // On the first event after start or reset the baseline is zero, so the reading becomes
            // the baseline and steps equals baseSteps plus stepOffset.
            if (lastSensorValue <= 0){
                lastSensorValue = current
                currentRecord.startValue = current
            }
            // With baseline 5000, baseSteps 0 and offset 0, a reading of 5120 gives 120.
            steps = baseSteps + (current - lastSensorValue) + stepOffset

            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 147))
                .d(StringDecoder.decode(byteArrayOf(), 75) + steps + "]")
            if (stepsSubject.getValue() == 0){
                Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 147)).d(StringDecoder.decode(byteArrayOf(), 106) + steps + "]")
                stepsSubject.setValue(steps)
            }

        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }


    /**
     * Posts currentRecord as JSON through the app Gson; success and failure are only logged.
     */
    fun saveState() {
        val json = getGson().toJson(currentRecord)
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 147)).d(StringDecoder.decode(byteArrayOf(), 121) + currentRecord + "]")
        ApiClient.service().saveData(StringDecoder.decode(byteArrayOf(), 17), json)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { log.d(ByteStringDecoder.decode(byteArrayOf(), 199)) },
                { e: Throwable -> log.e(ByteStringDecoder.decode(byteArrayOf(), 30) + e.message + "]") }
            )
    }

    override fun init(context: Context?) {

    }

    /**
     * Resolved on first call; null if the lookup does not return a SensorManager, because of the
     * safe cast.
     */
    fun getSensorManager(): SensorManager? {
        return sensorManagerLazy.value
    }


    private fun getGson(): Gson {
        return gsonLazy.value
    }

    companion object {
        // decoded once when the class loads; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 149)
            StringDecoder.decode(byteArrayOf(), 34)
            StringDecoder.decode(byteArrayOf(), 96)
        }

        /**
         * Builds a tagged logger on each access rather than keeping one.
         */
        private val log
            get() = Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 147))

        val loggers = AdLogger

        val loggerKey: String
            get() = ByteStringDecoder.decode(byteArrayOf(), 147)
    }
}
