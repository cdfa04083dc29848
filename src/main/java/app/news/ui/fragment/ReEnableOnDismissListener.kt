/*
 * When a popup closes, it logs a tracking event, then re-enables the given button after a delay.
 */
package app.news.ui.fragment

import android.widget.ImageView
import android.widget.PopupWindow
import app.startup.tasks.AppConfig

class ReEnableOnDismissListener(
    val button: ImageView
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tracker = AppConfig.createPrimaryItem()
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bytes, 47)
        tracker.track(String(bytes))
        // The button is enabled only 200 ms later, posted to that view's UI thread queue.
        button.postDelayed(object : Runnable {
            override fun run() { button.isEnabled = true }
        }, 200L)
    }
}
