/*
 * Computes the on-screen rectangle of an anchor view by folding its window position into the real
 * display size, then shifting it back by the popup offsets.
 */
package app.ui.popup.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import support.text.StringDecoder

object PopupPositionUtil {
    @JvmStatic
    fun getAnchorRect(mView: View, offsetX: Int, offsetY: Int): Rect {
        val location = IntArray(2)
        mView.getLocationInWindow(location)
        var windowManager =
            mView.context.getSystemService(StringDecoder.decode(byteArrayOf(), 45)) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        var screenWidth = dm.widthPixels
        windowManager =
            mView.context.getSystemService(StringDecoder.decode(byteArrayOf(), 207)) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(dm)
        var screenHeight = dm.heightPixels

        // 坐标对屏幕尺寸取模，负值时补正到屏幕范围内
        var x: Int = location[0] % screenWidth
        var y: Int = location[1] % screenHeight
        // Example: on a screen 1080 wide, x = -200 stays -200 after the modulo and becomes 880
        // here, while x = 1300 becomes 220.
        if (x < 0) {
            x += screenWidth
        }

        if (y < 0) {
            y += screenHeight
        }

        val rect = Rect()
        rect[x, y, mView.measuredWidth + x] = mView.measuredHeight + y
        // The offsets are subtracted, so a positive offsetX moves the rect left.
        rect.offset(-offsetX, -offsetY)
        return rect
    }
}
