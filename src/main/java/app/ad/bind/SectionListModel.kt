/*
 * Builds its own ad source on construction and, on the main thread, lets SectionBuilder turn each
 * delivered group into card items for sectionsSubject; errors go to ThrowableDiscarder, so a
 * failure publishes nothing.
 */
package app.ad.bind

import app.ad.source.AdSource2
import app.running.feature.common.base.BaseViewModel
import app.ui.list.item.CardItem
import app.ui.list.item.ExpandableGroup
import common.live.ConfigCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import reactive.core.base.util.CoroutineUtils

class SectionListModel : BaseViewModel() {
    val factoryLazy = CoroutineUtils.lazy {
        AdSource2()
    }
    var sections: ExpandableGroup =
        ExpandableGroup(ArrayList())
    val sectionsSubject = ConfigCallback<ArrayList<CardItem>>()

    init {
        addDisposable(factoryLazy.value.createAdSource()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SectionBuilder(this), ThrowableDiscarder))
    }
}
