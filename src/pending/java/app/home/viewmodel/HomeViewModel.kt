package app.home.viewmodel

import app.cache.util.launchIn
import app.cache3.CacheManager
import app.common.device.StickyLiveData
import app.message.model.RedPacketAward
import app.res2.ShareReporter
import app.rpg.repository.collect.RpgRepository
import app.text.codec.core.internal.StringDecoder
import app.viewmodel.key.CacheKey
import com.mc.cpyr.rgp.model.data.AwardScene
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData

class HomeViewModel(rpgRepository: RpgRepository) : BaseViewModel(rpgRepository) {

    val repository = StickyLiveData<RedPacketAward>()
    val itemsLiveData = MutableLiveData<CacheKey>()
    val loadingLiveData = MutableLiveData<Boolean>()

    fun loadScene(token: String, scene: String) {

        launchIn {

            showLoading("")

            rpgRepository.observeSearch(token, scene).collect { result ->
                when {
                    result.isSuccess -> {
                        repository.postValue(result.data!!)
                        if (scene == AwardScene.new.name) CacheManager.saveCache(StringDecoder.decode(byteArrayOf(), 83))
                    }
                    result.isError -> {
                        ShareReporter.reportError(result.error.toString())
                        if (scene == AwardScene.new.name) CacheManager.saveCache(oOooOoO.oo0oOO(byteArrayOf(), 220))
                    }
                }
                hideLoading()
            }

        }
    }

}
