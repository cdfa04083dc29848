/*
 * Receives loaded records for the history screen, appends an entry for today with default cards
 * when none matches, then publishes today's entry through liveData.
 */
package app.history.viewmodel

import app.history.model.ExerciseRecordList
import io.reactivex.rxjava3.functions.Consumer

class RecordSubscriber(
    private val viewModel: ExerciseHistoryViewModel
) : Consumer<ExerciseRecordList> {

    override fun accept(record: ExerciseRecordList?) {
        if (record != null) {
            viewModel.records = record
            if (viewModel.findTodayIndex() == -1) {
                viewModel.records.items.add(
                    ExerciseRecordList.DailyRecord(
                        System.currentTimeMillis(),
                        viewModel.buildDefaultItems()
                    )
                )
            }
        } else {
            // With no loaded list, the blank entry goes onto the records already held.
            viewModel.records.items.add(
                ExerciseRecordList.DailyRecord(
                    System.currentTimeMillis(),
                    viewModel.buildDefaultItems()
                )
            )
        }
        // Looked up again because today's entry may just have been appended at the end.
        val todayRecord = viewModel.records.items[viewModel.findTodayIndex()]
        viewModel.liveData.setValue(todayRecord)
    }
}
