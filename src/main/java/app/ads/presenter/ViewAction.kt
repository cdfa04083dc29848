package app.ads.presenter

import android.view.View

internal sealed class ViewAction {
    abstract fun onViewClick(v: View)
}
