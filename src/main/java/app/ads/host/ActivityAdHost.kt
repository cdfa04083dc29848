/*
 * Hosts ads in an Activity's content view. It remembers the tag from the last onAdLoaded, so
 * canBind matches only that tag.
 */
package app.ads.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.callback.AdHost

class ActivityAdHost(override val activity: Activity) : AdHost {
    private var tag: Any? = null

    override fun canBind(target: Any): Boolean = tag == target

    override fun refresh() {
        // Removes every child of the content root, and does nothing if that root is not a
        // ViewGroup.
        parent?.removeAllViews()
    }

    override fun onAdLoaded(tag: Any) {
        this.tag = tag
    }

    override val parent: ViewGroup? get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup
}
