package core.step.module.tab.repo

import androidx.lifecycle.MutableLiveData
import core.kit.main.tab.host.item.TabItem

class TabRepository private constructor() {

    val tabItems = LinkedHashMap<Int, TabItem>()

    // no tab config comes from the server here: the default config holds the registered tabs in order
    val tabConfig = MutableLiveData<TabConfig>()

    fun register(item: TabItem) {
        tabItems[item.type] = item
        tabConfig.value = TabConfig(tabItems.keys.map { TabConfig.Tab(it) })
    }

    companion object {
        private val instance = TabRepository()

        @JvmStatic
        fun getInstance(): TabRepository = instance
    }
}
