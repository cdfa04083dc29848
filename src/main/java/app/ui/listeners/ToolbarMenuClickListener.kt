/*
 * Turns any click into the toolbar listener's onBackClick callback, doing nothing if no listener
 * is set.
 */
package app.ui.listeners

import android.view.View

import com.mc.cpyr.running.common.widgets.CommonToolbar

class ToolbarMenuClickListener(val toolbar: CommonToolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onBackClick()
    }
}
