/*
 * Shows the battery percent on the news binding: a positive value sets the label text and the
 * animation frame, while zero or below leaves both views untouched.
 */
package app.news.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.ads.lifecycle.BatteryMonitor
import com.news.main.ui.binding.news.NewsBinding
import kotlin.math.max

class ProgressObserver<T>(
    val host: NewsFragment
) : Observer<T> {
    override fun onChanged(battery: T) {
        val progress = (battery as BatteryMonitor.BatteryState).percent
        if (progress > 0) {
            with((host.binding as NewsBinding).percentText) {
                text = "$progress%"
                visibility = View.VISIBLE
            }
            with((host.binding as NewsBinding).composition) {
                // Integer maths maps 0–100 onto frames up to 58, at least 1: 50% gives 29, and 1%
                // gives 0, raised to 1.
                frame = max(progress * 58 / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
