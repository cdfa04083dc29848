package core.ui.kit.page.base.plaque

import androidx.appcompat.app.AppCompatActivity

/** Base of the pages that show over other apps (plaque pages). */
abstract class PlaqueBinding : AppCompatActivity() {
    abstract fun postFragmentEvent()

    abstract fun finishWithExit()

    abstract fun onSwipeBack()

    abstract fun getScreenMode(): Int
}
