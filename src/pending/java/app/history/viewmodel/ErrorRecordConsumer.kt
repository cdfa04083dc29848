package app.history.viewmodel

import app.history.model.ExerciseRecordList
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

class ErrorRecordConsumer(
    private val viewModel: ExerciseHistoryViewModel
) : oOO00_2<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.records.items.add(
            ExerciseRecordList.DailyRecord(
                System.currentTimeMillis(),
                viewModel.buildDefaultItems()
            )
        )
        val todayRecord = viewModel.records.items[viewModel.findTodayIndex()]
        viewModel.liveData.ooOOo0o(todayRecord)
    }
}
