/*
 * A clickable text span that runs the given action when tapped and draws its text in its own color
 * without underline.
 */
package app.mine.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class CallbackClickSpan(
    val action: () -> Unit
): ClickableSpan() {
    override fun onClick(widget: View) {
        if (widget is TextView) {
            // Clears the tap highlight on the host TextView.
            widget.highlightColor = Color.TRANSPARENT
        }
        action.invoke()
    }
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("")
        ds.isUnderlineText = false

    }
}
