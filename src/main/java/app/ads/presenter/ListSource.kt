package app.ads.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.core.ui.fragment.ActivityProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Stack

/** The rows of a list page: the first page on refresh, the next one on load more, a preloaded page on resume. */
class ListSource(
    private val repository: DataModule.Repository,
    private val presenter: PageContract.PageView,
    val dataSource: ActivityProvider
) : ViewModel() {
    /** The rows to show. */
    val onResumeLiveData = MutableLiveData<List<ChatItem>>()

    /** A load has ended: true when it brought rows, false when it failed. */
    val onPauseLiveData = MutableLiveData<Boolean>()

    val history = History()
    val controller = Controller()

    private val disposables = CompositeDisposable()
    private var loading: Disposable? = null
    private var page = 0

    fun refresh(force: Boolean) {
        if (loading?.isDisposed == false) {
            if (!force) return
            loading?.dispose()
        }
        val next = if (force) 1 else page + 1
        if (force) presenter.showLoading() else history.stack.push(onResumeLiveData.value?.size ?: 0)
        loading = repository.fetchItemsPage(next, DataModule.pageSize())
            .map(PageLoader.ItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(PopRunnable(this))
            .subscribe({ rows ->
                page = next
                val shown = if (force) rows else onResumeLiveData.value.orEmpty() + rows
                onResumeLiveData.value = shown
                presenter.hideLoading()
                if (shown.isEmpty()) presenter.showEmpty() else presenter.showContent()
                presenter.onSuccess(rows)
                onPauseLiveData.value = true
            }, { error ->
                presenter.hideLoading()
                if (onResumeLiveData.value.isNullOrEmpty()) presenter.showEmpty()
                presenter.onError(error)
                onPauseLiveData.value = false
            })
        disposables.add(loading!!)
    }

    fun onResume() {
        val shown = onResumeLiveData.value ?: return
        val queued = synchronized(DataModule.pendingLists) {
            if (DataModule.pendingLists.isEmpty()) null else DataModule.pendingLists.removeAt(0)
        } ?: return
        onResumeLiveData.value = PageLoader.ItemMapper.apply(queued) + shown
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /** The list positions to go back to once a load ends. */
    class History {
        val stack = Stack<Any>()
    }

    /** Where the list should scroll to; the page reads it when its rows change. */
    class Controller {
        var position = -1
            private set

        fun restorePosition(position: Int) {
            this.position = position
        }

        fun consumePosition(): Int = position.also { position = -1 }
    }
}
