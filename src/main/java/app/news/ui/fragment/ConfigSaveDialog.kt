package app.news.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.ads.lifecycle.BatteryMonitor
import kotlin.math.max

class ConfigSaveDialog(val host: NewsFragment) : Observer<BatteryMonitor.BatteryState> {
    override fun onChanged(value: BatteryMonitor.BatteryState) {
        if (value.percent > 0) {
            with(host.binding.composition) {
                frame = max(value.percent * 58 / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
