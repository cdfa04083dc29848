package core.ui.rpg.util.view.anim

import android.app.Activity

object AnimationHelper {
    /** Turns the window's open and close animations on or off. */
    fun setTransitionEnabled(activity: Activity, enabled: Boolean) {
        activity.window.setWindowAnimations(if (enabled) android.R.style.Animation_Activity else 0)
    }
}
