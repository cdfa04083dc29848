/*
 * Deferred guide step for the home screen: only when no red packet is pending and the fragment is
 * resumed does it load the first item and then show the guide.
 */
package app.chat.home.observer

import androidx.lifecycle.Lifecycle
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

@Suppress("SpellCheckingInspection", "NAME_SHADOWING")
class GuideRunnable(
    private val homeFragment: HomeFragment,
    private val guideRef: Ref.ObjectRef<Guide?>

) : Runnable {
    override fun run() {
        if (!homeFragment.pendingRedPacket && homeFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            homeFragment.apply {
                HomeFragment.loadFirstItem(this)
                // A null guide reference skips the show.
                guideRef.element?.show()
            }
        }

    }
}
