/*
 * Click listener that closes the given splash fragment's screen.
 */
package ad.flow.step

import android.view.View

class ViewClickHandler(private val adData: SplashFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        adData.closeScreen()
    }
}
