/*
 * ViewModel that loads a Timeline from RecordSource when created and exposes today's visits
 * through rowsSubject. The init block delivers results on the main thread to TimelineLoadHandler,
 * which writes back into timeline and rowsSubject; errors go to ErrorMessageHandler. The
 * disposable is handed to the base class.
 */
package app.lottery.turntable

import java.text.SimpleDateFormat
import java.util.ArrayList

import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData

import app.timeline.model.Timeline
import app.lottery.turntable.data.RecordSource

import app.running.feature.common.base.BaseViewModel

class TimelinePresenter : BaseViewModel() {

    /**
     * Starts empty, so findTodayIndex returns -1 until loading finishes.
     */
    var timeline: Timeline = Timeline(ArrayList())

    val timelineProvider: Lazy<RecordSource> = lazy { RecordSource() }
    val rowsSubject = MutableLiveData<ArrayList<Timeline.Session.Visit>>()

    init {
        val disposable = timelineProvider.value.loadRecords()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TimelineLoadHandler(this), ErrorMessageHandler)
        addDisposable(disposable)
    }

    fun findTodayIndex(): Int {
        val timeToTest = System.currentTimeMillis()
        val fmt = SimpleDateFormat(oOooOoO.oo0oOO(byteArrayOf(), 205))

        val targetDate = fmt.format(timeToTest) //是否是同一天

        // The first day whose formatted timestamp equals today's wins.
        for ((index, item) in timeline.days.withIndex()) {
            // Days match by formatted text, so the pattern's precision decides what counts as the
            // same day.
            if (targetDate == fmt.format(item.timestamp)) {

                return index
            }
        }
        return -1
    }
}
