/*
 * Drives a stepwise list of toggle states and a page counter from search results, and saves both
 * to preferences. initItems must run first, because it fills items and sets pageCounter to 0, and
 * loadPage and saveItems read these with non-null assertions. Each successful search result either
 * advances one step or increases the counter, then saves a JSON snapshot.
 */
package app.login.viewmodel

import com.google.gson.Gson
import support.text.StringDecoder
import lib.livedata.ConfigCallback
import app.prefs.PrefsHelper
import app.login.model.LoginItem
import app.login.state.ToggleState
import lib.livedata.ConfigCallback as StickyLiveData
import app.rpg.repository.collect.RpgRepository
import app.message.model.RedPacketAward
import app.message.model.UserInfo
import app.network.response.wrapper.state.resource.Resource
import app.cache.util.launchIn
import app.base.framework.report.ShareReporter

class MineViewModel(repository: RpgRepository) : BaseViewModel(repository) {


    /**
     * Appends to the list, so calling it twice yields eight entries.
     */
    fun initItems() {
        items.add(ToggleState(false, true))
        items.add(ToggleState(false, false))
        items.add(ToggleState(false, false))
        items.add(ToggleState(false, false))
        listData.setValue(items)
        pageCounter.setValue(0)
    }


    val itemsData = ConfigCallback<List<LoginItem>>()
    val stateLiveData= ConfigCallback<UserInfo>()
    val listData= ConfigCallback<List<ToggleState>>()
    var items = mutableListOf<ToggleState>()

    val resultFlow = StickyLiveData<RedPacketAward>()
    /**
     * With highlight and index 1, step 1 is closed and step 2 revealed; index must lie within
     * items, since only index + 1 is bounds-checked.
     */
    fun loadPage(type: String, keyword: String, highlight: Boolean, index: Int) {
        launchIn {
            showLoading("")
            repository.observeSearch(type, keyword).collect { result: Resource<RedPacketAward> ->

                if (result.isSuccess) {
                    resultFlow.postValue(result.value!!)
                    if (highlight) {
                        // mark the current step as done and reveal the next one
                        val item = items[index]
                        item.visible = false
                        item.enabled = true
                        items[index] = item
                        if (items.size > index + 1) {
                            items[index + 1].visible = true
                        }
                        listData.postValue(items)
                    } else {
                        pageCounter.setValue(pageCounter.getValue()!! + 1)
                    }
                    saveItems()
                } else if (result.isFailure) {
                    ShareReporter.report(result.error.toString())
                }
                // Runs for every emission, including ones that are neither success nor failure.
                hideLoading()
            }
        }
    }


    val pageCounter = StickyLiveData<Int>()

    fun saveItems() {
        // 转换为json
        val json = Gson().toJson(MessageFormatter(System.currentTimeMillis(), items, pageCounter.getValue()!!))
        PrefsHelper.putString(cacheKey,json)
    }

    // 根据cacheKey获取缓存
    val cacheKey = StringDecoder.decode(byteArrayOf(), 123)
    /**
     * Read once on first access; later saveItems calls do not refresh it.
     */
    val cachedValue: String? by lazy { PrefsHelper.prefs.getString(cacheKey, "") }
}
