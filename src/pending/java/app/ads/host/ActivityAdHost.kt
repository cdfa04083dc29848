package app.ads.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.callback.AdHost

class ActivityAdHost(private val activity: Activity) : AdHost {
    private var tag: Any? = null

    override fun canBind(target: Any): Boolean = tag == target

    override fun refresh() {
        parent?.removeAllViews()
    }

    override fun onAdLoaded(tag: Any) {
        this.tag = tag
    }

    override fun getParent(): ViewGroup? = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun getActivity(): Activity? = activity
}
