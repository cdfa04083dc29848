package app.history.viewmodel

import app.history.model.ExerciseRecordList
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

class RecordSubscriber(
    private val viewModel: ExerciseHistoryViewModel
) : oOO00_2<ExerciseRecordList> {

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
            viewModel.records.items.add(
                ExerciseRecordList.DailyRecord(
                    System.currentTimeMillis(),
                    viewModel.buildDefaultItems()
                )
            )
        }
        val todayRecord = viewModel.records.items[viewModel.findTodayIndex()]
        viewModel.liveData.ooOOo0o(todayRecord)
    }
}
