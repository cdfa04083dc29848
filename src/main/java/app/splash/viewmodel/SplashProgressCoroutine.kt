package app.splash.viewmodel

import kotlinx.coroutines.delay

// Publishes the elapsed share of durationMs in percent every 100 ms until the duration is over.
class SplashProgressCoroutine(
    val viewModel: SplashViewModel,
    val durationMs: Long,
) {
    suspend fun run() {
        val start = System.currentTimeMillis()
        delay(100L)
        while (true) {
            val now = System.currentTimeMillis()
            val elapsed = now - start
            if (elapsed >= durationMs) {
                break
            }
            viewModel.progress.setValue(elapsed * 100.0f / durationMs)
            delay(100L)
        }
    }
}
