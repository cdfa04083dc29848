/*
 * Receives the stored config string and fills the view model's config and coins. A non-empty
 * string is parsed from JSON and kept, and coins take its limit, unless its timestamp falls on
 * another day. In that case, or when the string is empty, a default config is used, and coins come
 * from the TURNTABLE balance limit or 30.
 */
package app.lottery.viewmodel

import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.ui.animation.DateUtils
import app.lottery.model.LotteryConfig
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.functions.Consumer

class LoadConfigConsumer<T>(val viewModel: LotteryViewModel) : Consumer<String?> {
    
    override fun accept(s: String?) {
        // A null string throws at !! before anything is set.
        val flag = s!!.isNotEmpty()
        viewModel.run {
        if (flag) {
            val loadedConfig = AppComponentHolder.baseAppComponent.gson().fromJson(s, LotteryConfig::class.java)
            //每日初始化 ----------------------------------------------------
            if (DateUtils.isDifferentDay(loadedConfig.timestamp)) {
                config.setValue(viewModel.buildDefaultConfig())
                coins.setValue(BalanceRepository.instance.getBalanceLimit(GoldType.TURNTABLE)?.amount?:30)
            } else {
                config.setValue(loadedConfig)
                coins.setValue(loadedConfig.limit)
            }
        } else {
            config.setValue(viewModel.buildDefaultConfig())
            coins.setValue(BalanceRepository.instance.getBalanceLimit(GoldType.TURNTABLE)?.amount?:30)
        }
    }
    }
    
}
