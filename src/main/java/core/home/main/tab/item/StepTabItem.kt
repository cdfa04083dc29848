/*
 * Describes a bottom tab of type 1301 with a step icon and no title. getFragment returns null;
 * instead, its fragment comes as an Observable from FragmentSingle for a routed path.
 */
package core.home.main.tab.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.ui.fragment.FragmentItem
import io.reactivex.rxjava3.core.Observable
import net.sport.running.app.R

class StepTabItem : FragmentItem() {
    override val type: Int get() = 1301

    override fun getResId(): Int = R.drawable.main_tab_step

    override fun getTitle(): String = ""

    override fun getFragment(): Fragment? = null

    override fun getLiveFragment(): Observable<Fragment>? = FragmentSingle("/step/reward/main")
}
