package app.ad.bind

import app.ad.source.AdSource2
import app.cache.BaseViewModel
import app.ui.list.item.CardItem
import app.ui.list.item.ExpandableGroup
import androidx.lifecycle.MutableLiveData as ConfigCallback
import reactive.core.base.platform.schedulers.Consumers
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
            .observeOn(Consumers.mainThread())
            .subscribe(SectionBuilder(this), ThrowableDiscarder))
    }
}
