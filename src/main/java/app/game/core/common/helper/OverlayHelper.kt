package app.game.core.common.helper

import android.view.View
import android.view.ViewGroup

class OverlayHelper {
    fun removeView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
