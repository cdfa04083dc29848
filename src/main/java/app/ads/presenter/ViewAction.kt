package app.ads.presenter

import android.view.View

sealed class ViewAction {
    abstract fun onViewClick(v: View)
}
