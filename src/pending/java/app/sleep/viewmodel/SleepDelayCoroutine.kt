package app.sleep.viewmodel

import app.base.viewmodel.launch
import kotlinx.coroutines.delay

class SleepDelayCoroutine(
    val viewModel: PageViewModel
) {
    // Refreshes, waits one minute and then schedules the next round on the view model
    suspend fun run() {
        viewModel.refresh()
        delay(60000L)
        viewModel.launch {
            SleepDelayCoroutine(viewModel).run()
        }
    }
}
