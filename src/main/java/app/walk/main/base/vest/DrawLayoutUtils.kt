package app.walk.main.base.vest

import android.view.View
import android.widget.TextView

/** The countdown bar of the vest page: its text and its visibility. */
class DrawLayoutUtils(val root: View, val countdownText: TextView) {
    fun setCountdownText(text: CharSequence) {
        countdownText.text = text
    }

    fun hide() {
        root.visibility = View.GONE
    }
}
