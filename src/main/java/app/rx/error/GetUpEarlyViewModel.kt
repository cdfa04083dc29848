/*
 * Drives a wake-up screen through LiveData: timeText holds the formatted clock and greetingText
 * holds a message built around a number derived from the hour, the minute and the settings flag.
 * On construction it subscribes to the service's snapshot stream on the main thread. There,
 * SnapshotConsumer stores each snapshot and recomputes the greeting. It also starts a coroutine
 * chain that posts the time once per minute.
 */
package app.rx.error

import java.text.SimpleDateFormat
import java.util.Calendar

import app.sdk.ads.core.util.logging.AdLogger
import app.feature.modules.base.viewmodel.BaseViewModel
import app.signin.model.ItemSnapshot
import app.rx.service.ServiceFactory
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class GetUpEarlyViewModel : BaseViewModel() {
    val serviceFactory: Lazy<ServiceFactory> = lazy { ServiceFactory() }

    @JvmField
    val timeText: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val greetingText: MutableLiveData<String?> = MutableLiveData()
    val isEarly: MutableLiveData<Boolean?> = MutableLiveData()
    @JvmField
    val checkInEvent: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Starts with no items and the flag off, and is used until the stream's first snapshot
     * arrives.
     */
    var settings = ItemSnapshot(ArrayList(), false)

    /**
     * If the pattern cannot be built, the error is logged and the value is null, so startTimer
     * then posts null to timeText.
     */
    val dateFormat = lazy {
        try {
            SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 113))
        } catch (e: Exception) {
            AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 222))
                .error(ByteStringDecoder.decode(byteArrayOf(), 15) + e.message)
            null
        }
    }

    init {
        // Stream errors go to ErrorHandler with this model, and the subscription is handed to
        // addDisposable.
        addDisposable(
            serviceFactory.value.createService()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SnapshotConsumer(this), ErrorHandler<Throwable>(this))
        )

        // Runs after the subscription, and each round of startTimer calls startTimerCoroutine
        // again.
        startTimerCoroutine()
    }

    fun updateTimeText() {
        // The base is 1 when settings are enabled and 0 otherwise.
        var greeting = if (settings.enabled) 1 else 0
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        val logger = AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 222))
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecodedWithInt(byteArrayOf(), 106, builder, hour)
        logger.info(
            builder.append(StringDecoder.decode(byteArrayOf(), 200))
                .append(minute).append(']').toString()
        )

        // At 07:10 with settings enabled, greeting is 1 + (10 + 7) * 3 + 6000 = 6052. Any hour
        // from 0 to 5 resets it to 0, and 9 or later adds 6201.
        when (hour) {
            in 0..5 -> greeting = 0
            in 6..8 -> greeting += (minute + hour) * 3 + 6000
            else -> greeting += 6200 +  1
        }

        // postValue lets this run off the main thread, because observers see the value later on
        // the main thread.
        greetingText.postValue(
            StringDecoder.decode(byteArrayOf(), 33) + greeting + StringDecoder.decode(byteArrayOf(), 84)
        )
    }

    fun startTimerCoroutine() {
        launch { startTimer(this@GetUpEarlyViewModel) }
    }

    companion object

}
