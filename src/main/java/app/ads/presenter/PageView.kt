package app.ads.presenter

// What a list page shows of its load: title, loading, empty, content, error, and the load's result.
interface PageView {
    fun showTitle(s: String)

    fun showLoading()
    fun hideLoading()

    fun showEmpty()
    fun showContent()

    fun showError(s: String)

    fun onSuccess(o: Any)

    fun onError(o: Any)
}
