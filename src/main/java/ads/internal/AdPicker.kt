/*
 * Draws one route from a WeightedPool in which each route's rank is its weight, turning an empty
 * list or a failed draw into an AdsException.
 */
@file:JvmName("AdPicker")

package ads.internal

import app.proxy.config.WeightedPool
import app.ads.config.model.AppSettings
import com.tz.gg.pipe.AdsException
import support.text.StringDecoder

fun pick(list: List<AppSettings.Route2>): AppSettings.Route2 {
    if (list.isEmpty()) {
        throw AdsException(31, StringDecoder.decode(byteArrayOf(), 15))
    }
    val pool = WeightedPool<AppSettings.Route2>()
    list.forEach {
        pool.add(WeightedPool.WeightedItem(it), it.rank)
    }
    return try {
        // A null draw fails the !! check inside the try, so it too ends as code 32.
        pool.nextValue()!!
    } catch (e: Exception) {
        throw AdsException(32, e.message.toString())
    }
}
