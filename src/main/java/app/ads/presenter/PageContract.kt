/*
 * Defines the contract between the feed page loader and its screen: PageView adds title, loading,
 * empty, content and error display calls on top of the success and error results from Callback.
 */
package app.ads.presenter

import app.ui.main.common.util.tag.Tag

interface PageContract {
    companion object {
        val TAG: Tag = Tag().apply {
            setName(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 68))
        }
    }

    interface PageView : Callback {
        fun showTitle(title: String)

        fun showLoading()
        fun hideLoading()

        fun showEmpty()
        fun showContent()

        fun showError(message: String)
    }

    interface Callback {
        fun onSuccess(list: Any?)

        fun onError(error: Any?)
    }

}
