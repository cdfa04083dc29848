package app.rx.error

import java.util.Date

import kotlinx.coroutines.delay

// Posts the formatted current time, then starts the next round after a minute.
suspend fun startTimer(viewModel: GetUpEarlyViewModel) {
    val date = Date(System.currentTimeMillis())
    viewModel.timeText.postValue(viewModel.dateFormat.value?.format(date))
    delay(60000)
    viewModel.startTimerCoroutine()
}
