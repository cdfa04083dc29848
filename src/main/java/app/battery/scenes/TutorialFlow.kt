/*
 * A page whose createFragment gives a MenuItem of order 8, and whose findFragment returns a new
 * GuideFragment holding the given callback as its fragmentStates.
 */
package app.battery.scenes

import androidx.fragment.app.Fragment
import app.cache.model.MenuItem
import app.fragment.delay.GuideFragment
import app.fragment.state.PageFragment
import app.ui.adapt.model.ResultCallback

class TutorialFlow : PageFragment() {
    override fun createFragment(): MenuItem = MenuItem(1, "", "", "", "", "", "", "", "").apply { order = 8 }

    override fun findFragment(callback: ResultCallback<Fragment, Boolean>): Fragment =
        GuideFragment().apply { fragmentStates = callback }
}
