package app.news.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.ads.lifecycle.BatteryMonitor
import app.news.ui.home.presenter.binding.NewsBinding
import kotlin.math.max

class ProgressObserver<T>(
    val host: NewsFragment
) : Observer<T> {
    override fun onChanged(battery: T) {
        val progress = (battery as BatteryMonitor.BatteryState).progress
        if (progress > 0) {
            with((host.viewModel as NewsBinding).percentText) {
                text = "$progress%"
                visibility = View.VISIBLE
            }
            with((host.viewModel as NewsBinding).lottie) {
                frame = max(progress * 58 / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
