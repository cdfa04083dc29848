/*
 * Relays clicks to the EmptyView's btnClickListener with the clicked view; nothing happens while
 * that listener is null.
 */
package app.ui.listeners

import android.view.View

import com.mc.cpyr.running.common.widgets.EmptyView

class EmptyViewClickListener(val view: EmptyView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.btnClickListener?.onClick(v)
    }
}
