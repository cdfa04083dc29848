/*
 * Implements PageContract.PageView by handing each call to a ServiceObject built from the given
 * name; onSuccess and onError pass their argument on only when it is non-null, so null results are
 * dropped.
 */
package app.ads.presenter

class MessageSink(name: String) : PageContract.PageView {
    private val view = ServiceObject(name)

    override fun showTitle(title: String) = view.showTitle(title)

    override fun showLoading() = view.showLoading()

    override fun hideLoading() = view.hideLoading()

    override fun showEmpty() = view.showEmpty()

    override fun showContent() = view.showContent()

    override fun showError(message: String) = view.showError(message)

    override fun onSuccess(list: Any?) {
        if (list != null) view.onSuccess(list)
    }

    override fun onError(error: Any?) {
        if (error != null) view.onError(error)
    }
}
