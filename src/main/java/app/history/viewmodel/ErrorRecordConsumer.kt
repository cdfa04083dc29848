/*
 * On a load error, appends a new entry stamped with the current time and holding the default cards
 * to the history view model's records, then publishes the entry that findTodayIndex picks.
 */
package app.history.viewmodel

import app.history.model.ExerciseRecordList
import io.reactivex.rxjava3.functions.Consumer

class ErrorRecordConsumer(
    private val viewModel: ExerciseHistoryViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.records.items.add(
            ExerciseRecordList.DailyRecord(
                System.currentTimeMillis(),
                viewModel.buildDefaultItems()
            )
        )
        val todayRecord = viewModel.records.items[viewModel.findTodayIndex()]
        viewModel.liveData.setValue(todayRecord)
    }
}
