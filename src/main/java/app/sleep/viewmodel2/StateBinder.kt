/*
 * Copies a loaded SleepRecord into SleepViewModel, storing the whole record and then each non-null
 * field into its LiveData.
 */
package app.sleep.viewmodel2

import io.reactivex.rxjava3.functions.Consumer

import app.sleep.core.main.record.entity.SleepRecord

class StateBinder(private val viewModel: SleepViewModel) : Consumer<SleepRecord> {
    override fun accept(t: SleepRecord) {
        viewModel.currentRecord = t
        // Null fields are skipped, so their LiveData keeps any earlier value rather than being
        // cleared.
        if (t.startTime != null) {
            viewModel.startTimeLive.value = t.startTime
        }

        if (t.endTime != null) {
            viewModel.endTimeLive.value = t.endTime
        }

        if (t.duration != null) {
            viewModel.durationLive.value = t.duration
        }

        if (t.score != null) {
            viewModel.scoreLive.value = t.score
        }
    }
}
