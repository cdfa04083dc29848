/*
 * Holds two lazily built weighted pools, one of decoded name strings and one of award types.
 * AwardViewModel reaches them through getStateHolder and draws from the name pool when it builds
 * its code list.
 */
package game.award.viewmodel

import app.proxy.config.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class AwardState {
    /**
     * Built on first access to value. It has five entries weighted 10, 10, 20, 20 and 70, so the
     * last entry carries 70 of the 130 total weight.
     */
    val nameMap: Lazy<WeightedPool<String>> = lazy {
        val pool = WeightedPool<String>()
        pool.add(WeightedPool.WeightedItem(StringDecoder.decode(byteArrayOf(), 145)), 10)
        pool.add(WeightedPool.WeightedItem(ByteStringDecoder.decode(byteArrayOf(), 108)), 10)
        pool.add(WeightedPool.WeightedItem(StringDecoder.decode(byteArrayOf(), 84)), 20)
        pool.add(WeightedPool.WeightedItem(StringDecoder.decode(byteArrayOf(), 70)), 20)
        pool.add(WeightedPool.WeightedItem(ByteStringDecoder.decode(byteArrayOf(), 82)), 70)
        pool
    }

    /**
     * The weights 20, 40 and 40 add up to exactly 100.
     */
    val awardTypeMap: Lazy<WeightedPool<GameAwardType>>  = lazy {
        val pool = WeightedPool<GameAwardType>()
        pool.add(WeightedPool.WeightedItem(GameAwardType.REDPACKET), 20)
        pool.add(WeightedPool.WeightedItem(GameAwardType.GIFTBAG), 40)
        pool.add(WeightedPool.WeightedItem(GameAwardType.GOLD), 40)
        pool
    }
}
