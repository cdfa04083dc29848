package app.ads.presenter.view

import android.view.View

/** A page whose target view is hidden once its ad shows. */
interface ViewClickListener {
    val targetView: View
}
