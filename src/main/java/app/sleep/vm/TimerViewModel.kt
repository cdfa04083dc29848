/*
 * Drives a start/stop sleep timer screen from a list of sessions. On creation it subscribes to the
 * ApiHolder.createApi stream. It adopts any emitted RecordList and derives the running flag and
 * startMillis from the list's last session. A coroutine refreshes the elapsed text once a second.
 * onToggleClick closes or discards the open session and then writes the list to CacheStore through
 * loadRecord. LiveData setValue must be called on the main thread, which is why the subscription
 * observes on it.
 */
package app.sleep.vm

import android.view.View
import app.sdk.ads.core.util.logging.AdLogger
import app.common.lib.core.net.model.AwardResponse
import app.cache.CacheStore
import app.main.core.base.viewmodel.BaseViewModel
import app.main.core.feature.sleep.model.RecordList
import app.signin.service.ApiHolder
import app.countdown.anim.DateFormatter
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class TimerViewModel : BaseViewModel() {
    val elapsed = MutableLiveData<String>()
    /**
     * Epoch millis at which the open session began; it is set from the last session's startTime
     * and reset to 0 when the timer stops.
     */
    var startMillis = 0L

    private val store by lazy { ApiHolder() }

    /**
     * Starts empty and is replaced whenever the stream emits a non-null list.
     */
    var recordList = RecordList(arrayListOf())

    var running = MutableLiveData(false)

    init {
        addDisposable(
            store.createApi()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ timerState ->
                    val data: RecordList? = timerState
                    // 判断是否需要更新 是否需要计时
                    if (data != null) {
                        recordList = data
                    }
                    // Cases on the last session: no sessions shows idle, a null start is skipped,
                    // a null end resumes timing from its start, and a finished session only
                    // refreshes the text.
                    if (recordList.sessions.isEmpty()) {
                        running.setValue(false)
                        elapsed.setValue("00:00")
                    } else {
                        if (recordList.sessions[recordList.sessions.size - 1].startTime == null) {
                            return@subscribe
                        } else if (recordList.sessions[recordList.sessions.size - 1].endTime == null) {
                            startMillis = recordList.sessions[recordList.sessions.size - 1].startTime!!
                            running.setValue(true)
                        } else {
                            updateElapsed()
                        }
                    }
                }, IgnoreErrors)
        )
        // Ticks every second for as long as the launched coroutine lives, refreshing elapsed in
        // both idle and running states.
        launch {
            while (true) {
                updateElapsed()
                delay(1000)
            }
        }
    }

    fun onToggleClick(view: View) {
        // Within this class, running becomes true only in init's open-session branch, so sessions
        // is non-empty when this branch indexes its last element.
        if (running.value == true) {
            running.setValue(false)
            val startTimeSession =
                recordList.sessions[recordList.sessions.size - 1].startTime
            val endTimeSession =
                recordList.sessions[recordList.sessions.size - 1].endTime
            if (startTimeSession != null && endTimeSession == null) {
                //计算时间差
                val time =
                    System.currentTimeMillis() - startTimeSession

                // Example: a session started 2 minutes ago gives 120000 ms, which is not above
                // 180000, so it is removed; at 4 minutes its end time is stamped instead.
                if (time > 3 * 60 * 1000) {

                    recordList.sessions[recordList.sessions.size - 1].endTime =
                        System.currentTimeMillis()
                } else {
                    // 不足三分钟的记录不保存
                    recordList.sessions.removeAt(recordList.sessions.size - 1)

                }
                // Persists the list so that the closed or removed session reaches the cache.
                loadRecord()
            }
            // Runs after running is already false, so updateElapsed takes the idle branch.
            startMillis = 0
            updateElapsed()
        }
    }

    fun updateElapsed() {
        // The idle branch shows the current time formatted by DateFormatter.format2, and the
        // running branch shows time since startMillis.
        if (running.value == false) {
            elapsed.setValue(
                DateFormatter.format2(
                    System.currentTimeMillis(),
                    StringDecoder.decode(byteArrayOf(), 31)
                )
            )

        } else {
            val duration = System.currentTimeMillis() - startMillis
            // Example: a duration of 5400000 ms gives min 1 and sec (5400000 - 3600000) / 1000 /
            // 60 = 30, so whole hours come first and the remaining minutes second.
            val min = duration / 1000 / 60 / 60;
            val sec = ((duration - min * 60 * 60 * 1000L) / 1000) / 60;
            elapsed.setValue("$min" + "" + "$sec" + "")
        }
    }

    /**
     * Writes recordList to CacheStore under a decoded key; if put returns null, the safe call
     * subscribes nothing.
     */
    fun loadRecord() {
        addDisposable(
            CacheStore.put(ByteStringDecoder.decode(byteArrayOf(), 82), recordList)
                ?.subscribe(StoreUpdater, ErrorLogger)
        )
    }

    companion object

    /**
     * Logs a fixed error message under a fixed tag when the cache write fails; the throwable
     * itself is not logged.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            AdLogger.tag(
                StringDecoder.decode(byteArrayOf(), 197)
            )
                .error(ByteStringDecoder.decode(byteArrayOf(), 199))
        }
    }

    /**
     * Logs a fixed debug message after a successful write; the AwardResponse is not inspected.
     */
    object StoreUpdater : Consumer<AwardResponse> {
        override fun accept(awardResponse: AwardResponse) {
            AdLogger.tag(
                StringDecoder.decode(byteArrayOf(), 197)
            )
                .debug(ByteStringDecoder.decode(byteArrayOf(), 224))
        }
    }
}
