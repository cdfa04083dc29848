/*
 * Branches on the controller's toggled flag: untoggled, it logs a message, sets the image view to
 * state 2 and disables it; toggled, it logs another message and refreshes the controller.
 */
package app.news.ui

import android.view.View
import android.widget.ImageView
import app.startup.tasks.AppConfig
import app.news.ui.controller.ViewStateController

/**
 * 切换视图状态的点击监听器
 */
class ToggleViewClickListener(
    val controller: ViewStateController,
    val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!controller.isToggled()) {
            val logger = AppConfig.createDefaultItem()
            // 逐字节异或解码
            val bs = byteArrayOf()
            // Walking from the end down to index 1 XORs each byte with the still-unchanged byte
            // before it; an empty or one-byte array skips the loop.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 122)
            logger.log(String(bs, Charsets.UTF_8))
            controller.setState(imageView, 2, 0)
            imageView.isEnabled = false
        } else {
            val logger = AppConfig.createDefaultItem()
            // 逐字节异或解码
            val bs = byteArrayOf()
            // Same downward XOR pass as the other branch.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 143)
            logger.log(String(bs, Charsets.UTF_8))
            controller.refresh()
        }
    }
}
