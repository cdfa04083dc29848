/*
 * Runs award-scene requests through the repository and publishes the results. Successful awards go
 * to a sticky live data and failures are reported. For the new_ scene, a cache entry is saved on
 * both success and failure. Loading is shown before collection starts and hidden after each
 * emitted result.
 */
package app.home.viewmodel

import app.cache.util.launchIn
import app.cache3.CacheManager
import lib.livedata.ConfigCallback as StickyLiveData
import app.message.model.RedPacketAward
import app.base.framework.report.ShareReporter
import app.rpg.repository.collect.RpgRepository
import support.text.StringDecoder
import app.viewmodel.key.CacheKey
import com.mc.cpyr.rgp.model.data.AwardScene
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData

class HomeViewModel(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository) {

    val repository = StickyLiveData<RedPacketAward>()
    val itemsLiveData = MutableLiveData<CacheKey>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * messageLiveData and redPackTotal return the same objects as repository and itemsLiveData.
     */
    val messageLiveData get() = repository
    val redPackTotal get() = itemsLiveData

    fun loadFloat() {
        loadingLiveData.value = true
    }

    /**
     * Passes both arguments unchanged to loadScene.
     */
    fun claimAward(token: String, scene: String) = loadScene(token, scene)

    fun loadScene(token: String, scene: String) {

        launchIn {

            showLoading("")

            rpgRepository.observeSearch(token, scene).collect { result ->
                when {
                    result.isSuccess -> {
                        // The double-bang operator throws if a success carries a null value.
                        // postValue allows publishing from a background coroutine.
                        repository.postValue(result.value!!)
                        if (scene == AwardScene.new_.name) CacheManager.saveCache(StringDecoder.decode(byteArrayOf(), 83))
                    }
                    result.isFailure -> {
                        ShareReporter.report(result.error.toString())
                        if (scene == AwardScene.new_.name) CacheManager.saveCache(oOooOoO.oo0oOO(byteArrayOf(), 220))
                    }
                }
                // Runs for every emission, including results that are neither success nor failure.
                hideLoading()
            }

        }
    }

}
