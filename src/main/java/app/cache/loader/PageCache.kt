/*
 * Loading starts as soon as the view model is built: init asks the request center's cache store
 * for a stored string, moves delivery to the main thread, and lets CacheLoadConsumer parse it into
 * entrySubject, while ErrorIgnoreConsumer drops load errors.
 */
package app.cache.loader

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import core.net.RequestCenterHolder
import app.base.BaseViewModel
import app.countdown.PageResult

/**
 * Loads the cached page result and publishes it through [entrySubject].
 */
class PageCache : BaseViewModel() {

    /**
     * Keeps no value until a load succeeds.
     */
    var entrySubject = MutableLiveData<PageResult>()
    /**
     * The Gson instance is created on first parse.
     */
    val gsonLazy = (lazy {
        AppComponentHolder.baseAppComponent.createGson()
    })

    init {
        RequestCenterHolder.requestCenter
            .cacheStore()
            .load(StringDecoder.decode(byteArrayOf(), 139))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CacheLoadConsumer<Any>(this), ErrorIgnoreConsumer)
    }
}
