/*
 * Posts a Runnable to the main looper and runs it only if the Fragment is still added at that
 * moment; from is the only way to create one.
 */
package app.ui.core.layout.draw

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class DrawLayoutUtils private constructor(private val fragment: Fragment) {

    fun execute(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) {
                runnable.run()
            }
        }
    }

    companion object {
        fun from(fragment: Fragment): DrawLayoutUtils = DrawLayoutUtils(fragment)
    }
}
