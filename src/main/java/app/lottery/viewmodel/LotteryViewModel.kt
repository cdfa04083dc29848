/*
 * Keeps the lottery screen state as LiveData and saves the config remotely. The load consumers
 * fill config and coins. loadConfig then picks what to save and replaces a config from an earlier
 * day with a fresh default. publishConfig converts that config to JSON and sends it through the
 * API service, then logs the outcome on the main thread. It never writes the config LiveData.
 */
package app.lottery.viewmodel

import app.proxy.config.WeightedPool
import app.ui.animation.DateUtils
import app.running.feature.common.base.BaseViewModel
import app.ui.strings.StringTable
import app.lottery.model.LotteryConfig
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.sdk.ads.core.util.logging.AdLogger
import app.framework.core.lib.net.api.ApiClient
import app.framework.core.lib.net.api.ApiResponse
import io.reactivex.rxjava3.functions.Consumer
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData

class LotteryViewModel : BaseViewModel() {
    
    
    val config: MutableLiveData<LotteryConfig> = MutableLiveData<LotteryConfig>()
    val coins: MutableLiveData<Int> = MutableLiveData<Int>(30)
    val slots: MutableLiveData<MutableList<LotteryConfig.Slot>> = MutableLiveData<MutableList<LotteryConfig.Slot>>()
    val pending: MutableLiveData<WeightedPool.WeightedItem<Int>> = MutableLiveData<WeightedPool.WeightedItem<Int>>()
    
    /**
     * Looks up the logger by its tag on every access instead of keeping one.
     */
    val messageBus: AdLogger.Logger
        get() = AdLogger.getLogger(oOooOoO.oo0oOO(byteArrayOf(), 15))
    
    val defaultConfigLazy: Lazy<StringTable> =
        lazy { StringTable }
    
    val defaultConfig: StringTable
        get() = defaultConfigLazy.value
    
    /**
     * 若当前配置已跨天则提交默认配置，否则提交当前配置。
     */
    fun loadConfig() {
        // Before any config is set, a null timestamp reaches isDifferentDay, and how it treats
        // null decides the branch.
        if (DateUtils.isDifferentDay(config.getValue()?.timestamp)) {
            publishConfig(buildDefaultConfig())
        } else {
            publishConfig(config.getValue())
        }
    }
    
    
    fun publishConfig(config: LotteryConfig?) {
        // Here config is the parameter, which shadows the LiveData field; null means there is
        // nothing to save.
        if (config == null) return
        val json = AppComponentHolder.baseAppComponent.gson().toJson(config)
        defaultConfig.run {
            addDisposable(
                        ApiClient.instance.service().saveValue(oOooOoO.oo0oOO(byteArrayOf(), 106), json)
                                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(object : Consumer<ApiResponse> {
                                        override fun accept(result: ApiResponse) {
                                            messageBus.info(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 154))
                                        }
                                    }, object : Consumer<Throwable> {
                                        override fun accept(e: Throwable) {
                                            messageBus.error(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 176) + e.message)
                                        }
                                    })
            )
        }
    }
    
    /**
     * 构建本地默认的抽奖配置。
     * @return 默认的 LotteryConfig 对象。
     */
    fun buildDefaultConfig(): LotteryConfig {
        // Builds a new list on each call, so default configs never share slots; the slots start at
        // 1, 5 and 10, end at 0, reward 5, 10 and 15, and are unclaimed.
        val mutableList: MutableList<LotteryConfig.Slot> = ArrayList<LotteryConfig.Slot>()
        mutableList.add(LotteryConfig.Slot(1, 0, 5, false))
        mutableList.add(LotteryConfig.Slot(5, 0, 10, false))
        mutableList.add(LotteryConfig.Slot(10, 0, 15, false))
        // The timestamp is taken now, so this config counts as today's in the day check.
        return LotteryConfig(slots = mutableList)
}

}
