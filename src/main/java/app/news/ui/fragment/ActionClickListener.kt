/*
 * Handles taps on the image view under a ViewStateController dialog. While isChecked is false, a
 * tap logs a decoded message, calls update(view, 2, 0) and disables the view. Once isChecked is
 * true, a tap logs another message and dismisses the dialog.
 */
package app.news.ui.fragment

import android.view.View
import android.widget.ImageView
import app.startup.tasks.AppConfig
import com.news.main.ui.screen.dialog.state.ViewStateController

class ActionClickListener(
    private val dialog: ViewStateController,
    private val view: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!dialog.isChecked) {
            val logger = AppConfig.createPrimaryItem()
            // XOR-chained decode of an embedded string
            val bytes = byteArrayOf()
            // Walks backwards so each byte is XORed with its predecessor before that predecessor
            // is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bytes, 99)
            logger.log(String(bytes, Charsets.UTF_8))
            dialog.update(view, 2, 0)
            // A disabled view takes no more taps, so this branch ends the interaction until
            // something re-enables the view.
            view.isEnabled = false
            return
        }

        val logger = AppConfig.createPrimaryItem()
        // XOR-chained decode of an embedded string
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bytes, 245)
        logger.log(String(bytes, Charsets.UTF_8))

        dialog.dismiss()
    }
}
