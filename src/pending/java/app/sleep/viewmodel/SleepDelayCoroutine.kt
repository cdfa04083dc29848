package app.sleep.viewmodel

import app.base.viewmodel.launch
import o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.oOooO0o

class SleepDelayCoroutine(
    val viewModel: PageViewModel
) {
    // Refreshes, waits one minute and then schedules the next round on the view model
    suspend fun run() {
        viewModel.refresh()
        oOooO0o(60000L)
        viewModel.launch {
            SleepDelayCoroutine(viewModel).run()
        }
    }
}
