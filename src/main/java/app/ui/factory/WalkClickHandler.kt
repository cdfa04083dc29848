/*
 * Routes clicks from the walk card by a fixed type code, one for each of the three shared
 * companion instances. Types 0 and 1 both record a show event and open the main screen. Type 2
 * records a screen event and sends a broadcast.
 */
package app.ui.factory

import android.content.Intent
import android.view.View
import app.common.core.feature.walk.event.track.EventTracker
import app.launch.HomeLauncher
import app.proxy.config.CfgListenerDispatcher
import support.text.StringDecoder
import support.broadcast.local.BroadcastHelper
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

class WalkClickHandler(val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                EventTracker.trackShow()
                HomeLauncher.launchMainScreen()
            }
            1 -> {
                EventTracker.trackShow()
                HomeLauncher.launchMainScreen()
            }
            2 -> {
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(49, 94, 51, 86, 9, 125, 18, 98, 61, 74, 35, 87, 63, 91, 41, 72, 63, 96, 2, 119, 3, 119, 24, 118, 41, 74, 38, 79, 44, 71), 89))
                // The broadcast carries only the action "m_action_mine" and goes through a
                // BroadcastHelper obtained with the app component's application context.
                BroadcastHelper.getInstance(AppComponentHolder.baseAppComponent.appContext()).sendBroadcast(Intent("m_action_mine"))
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val BIG_BUTTON_CLICK: WalkClickHandler = WalkClickHandler(0)
        val COUNTDOWN_CLICK: WalkClickHandler = WalkClickHandler(1)
        val MINE_CLICK: WalkClickHandler = WalkClickHandler(2)
    }
}
