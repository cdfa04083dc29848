/*
 * Collects the message flow for the home fragment's conversation. It clamps each present value to
 * the range 0 to 99 and sends the result as a tab event with code 900. collectProgress suspends
 * until the flow ends or its scope is cancelled, so it belongs in a coroutine tied to the
 * fragment. requireContext needs the fragment to stay attached while values arrive.
 */
package app.chat.home.observer

import app.sdk.ads.core.util.logging.AdLogger
import app.misc.ObserverRegistry.isEnabled
import app.rpg.repository.collect.RpgRepository
import app.core.main.ui.tabs.TabUtils
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * 开始获取进度数据（主要的）
 */
class HomeFragmentProgressCollector(val homeFragment: HomeFragment) {

    suspend fun collectProgress() {
        RpgRepository.getInstance().getChatRepository()
            .observeMessages(homeFragment.conversationId).collect {
                // Emissions without a value are skipped and send no event.
                if (it.hasValue()) {
                    var int = it.value!!.toInt()
                    //不允许满格
                    if (int >= 100) {
                        int = 99
                    } else if (int <= 0) {
                        int = 0
                    }
                    // The debug log runs only when this registry check passes and does not change
                    // the value sent.
                    if (isEnabled(1)) {
                        AdLogger.create(
                            (ByteStringDecoder.decode(byteArrayOf(), 141) + CoroutineScope::class.java.simpleName)
                        ).debug((ByteStringDecoder.decode(byteArrayOf(), 235) + int))
                    }
                    //上报给对应模块(TabUtils)显示
                    TabUtils.sendTabEvent(
                        homeFragment.requireContext(),
                        900,
                        int
                    )
                }
            }
    }

}
