/*
 * A ViewModel that loads feed pages of 10 items from the repository, wraps each item for display
 * and splices two ad headers into every page. It publishes the result through items and drives the
 * loading, content and empty states of the view. refresh either appends the next page or, when
 * forced, resets paging and reloads from page 1, and pageSubscription allows only one page request
 * at a time. loadPending uses up a one-shot page number from pendingPage. Every subscription goes
 * into disposables, which is disposed when the ViewModel is cleared.
 */
package app.ads.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.parcel.ScreenConfig
import app.core.base.presentation.model.resource.Resource
import app.core.base.presentation.model.resource.ResourceLiveData
import app.model.feed.ad.FeedItemHeader
import app.ui.main.feed.log.LogProvider
import app.ui.main.feed.page.ads.AdVariants
import app.ui.main.feed.page.ads.AlternateAdVariant
import app.ui.main.feed.page.ads.DefaultAdVariant
import app.ui.main.feed.page.items.FeaturedItem
import app.ui.main.feed.page.items.FeaturedItemDetails
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList

class PageLoader constructor(val pageSource: FeedContract.Repository, val view: PageContract.PageView, val config: ScreenConfig) : ViewModel() {

    val disposables = CompositeDisposable()
    val items = ResourceLiveData<List<Any>>()
    val pendingPage = MutableLiveData<Int>()
    /**
     * Queue of page numbers, emptied by each forced refresh.
     */
    val pending: PendingPages = PendingPages()
    /**
     * Number of pages loaded since the last forced refresh; the next unforced request asks for
     * pageIndex + 1.
     */
    var pageIndex: Int = 0
    /**
     * Non-null while a page request is running; doFinally sets it back to null, which lets the
     * next refresh start.
     */
    var pageSubscription: Disposable? = null


    fun refresh(force: Boolean) {
        // 1 when a forced reload starts without any loaded data, else 0
        val page = if (!force) 0 else {
            // A forced reload throws away the paging state and cancels the running request, so the
            // guard below always starts a new one.
            pageIndex = 0
            pending.pages.clear()
            pageSubscription?.dispose()

            if (shouldShowRefreshing(items = items.value)) 1 else 0
        }

        // Without force, a call made while a page is still loading does nothing, so pages cannot
        // be requested twice or appended out of order.
        if (pageSubscription == null || pageSubscription!!.isDisposed) {
            // Both forced cases ask for page 1, since pageIndex was just reset to 0; an unforced
            // call after three loaded pages asks for page 4.
            pageSubscription = pageSource.loadPage((if (page == 0) (pageIndex + 1) else 1), 10)
                    .doOnSubscribe {
                        val log = LogProvider.instance.logger()
                        // Decodes the obfuscated message in place
                        val bytes = byteArrayOf()
                        support.text.StringDecoder.decodeInPlace(bytes, 94)
                        log.debug(String(bytes, Charsets.UTF_8))
                    }
                    .map(ItemMapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs on completion, error or disposal, so a failed page can be retried
                        // by the next refresh.
                        pageSubscription = null
                    }
                    .doOnSubscribe {
                        if (force) {
                            view.showLoading()
                        }
                    }
                    .subscribe(
                            {
                                val pageItems = it!!

                                // Only a successful page advances the index, so after an error the
                                // same page is requested again.
                                pageIndex++

                                val pageItems2 = pageItems.toMutableList()

                                // Decodes the obfuscated id of the inserted ad items in place
                                val idBytes = byteArrayOf()
                                support.text.StringDecoder.decodeInPlace(idBytes, 35)
                                val id = String(idBytes, Charsets.UTF_8)

                                // The two inserts are clamped to the list size. With 10 items, the
                                // first ad goes to index 2 and the second to index 6, leaving
                                // three feed items between them and 12 entries in all. With one
                                // item the result is item, ad, ad.
                                addItem(pageItems2, 2, id)
                                addItem(pageItems2, 6, id)

                                // A normal load appends to the items already shown; a forced load
                                // replaces them and switches the view to content.
                                if (!force) {
                                    val oldItems = items.value?.data
                                    val allItems = oldItems?.mapTo(arrayListOf()) { it } ?: arrayListOf()

                                    allItems.addAll(pageItems2)

                                    items.value = Resource.Success(allItems)
                                } else {
                                    items.value = Resource.Success(pageItems2)

                                    view.showContent()
                                }

                                val log = LogProvider.instance.logger()
                                val messageBytes = byteArrayOf()
                                support.text.StringDecoder.decodeInPlace(messageBytes, 119)
                                log.debug(String(messageBytes, Charsets.UTF_8) +
                                        oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 96) +
                                        pageItems2.size +
                                        oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 0) +
                                        (items.value?.data?.size ?: 0))
                            },
                            {
                                LogProvider.instance.logger().error(it!!, oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 105))

                                var resource = items.value
                                // Existing data is kept when a later page fails, and only an empty
                                // or missing list is turned into an Error resource. Reassigning
                                // the same resource still notifies the observers.
                                if (resource?.data.isNullOrEmpty()) {
                                    // Decodes the obfuscated error message in place
                                    val bytes = byteArrayOf()
                                    support.text.StringDecoder.decodeInPlace(bytes, 7)
                                    val message = String(bytes, Charsets.UTF_8)
                                    resource = Resource.Error<List<Any>>(message, null)
                                }
                                items.value = resource

                                val current = items.value
                                // The empty state is shown only on a forced refresh that ended
                                // with no data.
                                if (current == null || current.isError()) {
                                    if (force) {
                                        view.showEmpty()
                                    }
                                }
                            },
                            Functions.EMPTY_ACTION
                    )
            disposables.add(pageSubscription!!)
        }
    }

    override fun onCleared() {
        // Cancels every page request and pending load still running when the ViewModel goes away.
        disposables.dispose()
    }

    fun loadPending() {
        // Reading and then clearing the value means each posted page number is handled by only one
        // load.
        val page = pendingPage.value ?: return
        pendingPage.value = null

        val pendingSource = PendingPageSource
        val request = PendingPageRequest.DEFAULT
        val observable = Observable.just(request).subscribeOn(Schedulers.io())
        // The request is emitted on the io scheduler, and its mapped sources are merged without a
        // limit on concurrency.
        val pages = observable.flatMap(PendingPageMapper.INSTANCE, false, Int.MAX_VALUE)
        val subscription = pages.doOnSubscribe(PendingSubscribeLogger.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(PendingFinallyAction(this))
                .subscribe(PendingPageConsumer(this, page), PendingErrorConsumer.INSTANCE, Functions.EMPTY_ACTION)
        disposables.add(subscription)
    }

    /**
     * Inserts one ad header at position adSize, or at the end when the list is shorter. The
     * variant is picked at random from AdVariants.TYPES, so that array must not be empty.
     */
    fun addItem(list: MutableList<Any>, adSize: Int, id: String) {
        val types = AdVariants.TYPES
        // Math.random() is below 1, so the index stays between 0 and size - 1.
        val suggestion = types[(Math.random() * types.size).toInt()]

        val variant = when (suggestion) {
            // Type 3 selects the alternate variant; every other value falls back to the default
            // one.
            1 -> DefaultAdVariant()
            2 -> DefaultAdVariant()
            3 -> AlternateAdVariant()
            else -> DefaultAdVariant()
        }

        val index = if (adSize <= list.size) {
            adSize
        } else {
            list.size
        }

        list.add(index, FeedItemHeader(id, variant))
    }

    /**
     * True when there is no resource yet or its data is null or empty.
     */
    private fun shouldShowRefreshing(items: Resource<List<Any>>?): Boolean {
        val entry = items?.data
        return entry.isNullOrEmpty()
    }

    class PendingPages {
        val pages = LinkedList<Int>()
    }

    /**
     * Wraps featured items in FeaturedItemDetails and all other items in ItemDetails, keeping the
     * page order in a new list.
     */
    object ItemMapper : Function<List<FeedItem>, List<Any>> {
        override fun apply(item: List<FeedItem>): List<Any> {
            return item
                    .mapTo(arrayListOf()) { feed ->
                        if (feed is FeaturedItem) {
                            FeaturedItemDetails(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 49), feed)
                        } else {
                            ItemDetails(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 49), feed)
                        }
                    }
        }
    }
}
