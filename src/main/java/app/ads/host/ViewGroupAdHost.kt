/*
 * Hosts ads inside a given ViewGroup, which is also its parent. It has no Activity, and canBind
 * matches only the tag from the last onAdLoaded.
 */
package app.ads.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.callback.AdHost

class ViewGroupAdHost(private val group: ViewGroup) : AdHost {
    private var tag: Any? = null

    override fun canBind(target: Any): Boolean = tag == target

    /**
     * Keeps the children in place and only makes each of them visible, whereas the Activity host
     * removes them.
     */
    override fun refresh() {
        for (i in 0 until group.childCount) {
            group.getChildAt(i).visibility = View.VISIBLE
        }
    }

    override fun onAdLoaded(tag: Any) {
        this.tag = tag
    }

    override val parent: ViewGroup = group

    override val activity: Activity? = null
}
