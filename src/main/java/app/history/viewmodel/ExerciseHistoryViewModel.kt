/*
 * Keeps one day's exercise cards for the history screen: on creation it subscribes to the store's
 * records on the main thread, and RecordSubscriber or ErrorRecordConsumer fill records and push
 * today's entry into liveData, calling back into the two helpers below.
 */
package app.history.viewmodel

import java.text.SimpleDateFormat
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.running.feature.common.base.BaseViewModel
import app.history.store.ExerciseStore
import app.history.model.ExerciseRecordList

class ExerciseHistoryViewModel : BaseViewModel() {

    /**
     * Lazy, but the init block reads it at once, so the store is built during construction.
     */
    val storeProvider = lazy { ExerciseStore() }
    var records = ExerciseRecordList(ArrayList())
    val liveData = MutableLiveData<ExerciseRecordList.DailyRecord>()

    init {
        addDisposable(
            storeProvider.value.observeRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecordSubscriber(this), ErrorRecordConsumer(this))
        )
    }

    // Cards shown for a day that has no stored record yet.
    fun buildDefaultItems(): ArrayList<ExerciseRecordList.DailyRecord.CardItem> {
        // Six cards, one per drawable, all with empty text and unselected; a new list on each
        // call, so appended days never share card objects.
        val items = ArrayList<ExerciseRecordList.DailyRecord.CardItem>()
        items.add(ExerciseRecordList.DailyRecord.CardItem(R.drawable.vgk, "", "", false))
        items.add(ExerciseRecordList.DailyRecord.CardItem(R.drawable.anm, "", "", false))
        items.add(ExerciseRecordList.DailyRecord.CardItem(R.drawable.l3e, "", "", false))
        items.add(ExerciseRecordList.DailyRecord.CardItem(R.drawable.b_a, "", "", false))
        items.add(ExerciseRecordList.DailyRecord.CardItem(R.drawable.ke6, "", "", false))
        items.add(ExerciseRecordList.DailyRecord.CardItem(R.drawable.b81, "", "", false))
        return items
    }

    // Index of the record whose date matches today, or -1 if there is none.
    fun findTodayIndex(): Int {
        // Today and each record's timestamp are formatted with the same pattern and compared as
        // strings; the scan stops at the first match, so later records for the same day are never
        // chosen.
        val todayText = SimpleDateFormat("").format(System.currentTimeMillis())
        for ((index, record) in records.items.withIndex()) {
            if (todayText == SimpleDateFormat("").format(record.timestamp)) {
                return index
            }
        }
        return -1
    }
}
