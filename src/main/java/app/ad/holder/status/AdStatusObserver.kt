/*
 * Sends each status value to one of four hooks that do nothing by default, so a subclass overrides
 * only the states it handles.
 */
package app.ad.holder.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

/**
 * Routes ad status changes to the matching callback.
 */
open class AdStatusObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value is ignored, and a non-null value that is not an AdStatus throws
        // ClassCastException here.
        when (value as AdStatus?) {

            AdStatus.Loading -> showLoading()
            AdStatus.Error -> showError()
            AdStatus.Empty -> showEmpty()
            AdStatus.Content -> showContent()
            else -> {}
        }
    }

    open fun showLoading() {}
    open fun showEmpty() {}
    open fun showError() {}
    open fun showContent() {}
}
