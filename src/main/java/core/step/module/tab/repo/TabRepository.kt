package core.step.module.tab.repo

import androidx.lifecycle.MutableLiveData
import core.kit.main.tab.host.item.TabItem

class TabRepository private constructor() {

    val tabItems = LinkedHashMap<Int, TabItem>()

    // no tab config from the server yet: the default config holds the registered tabs in order
    val tabConfig = MutableLiveData<TabConfig>()

    private var defaultConfig = true

    fun register(item: TabItem) {
        tabItems[item.type] = item
        if (defaultConfig) {
            tabConfig.value = TabConfig(tabItems.keys.map { TabConfig.Tab(it) })
        }
    }

    fun update(config: TabConfig) {
        defaultConfig = false
        tabConfig.value = config
    }

    companion object {
        private val instance = TabRepository()

        @JvmStatic
        fun getInstance(): TabRepository = instance
    }
}
