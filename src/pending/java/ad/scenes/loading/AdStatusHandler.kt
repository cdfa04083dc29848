/*
 * Reacts to a status update for one ad unit. It first logs the constructor's ad unit id together
 * with the status, then acts on the status ordinal. Ordinals 3 and 4 only broadcast an event
 * through EventBridge, 6 broadcasts and then reports true to the callback, and 7 reports true with
 * no event. Any other ordinal, or a null status, does nothing after the log.
 */
package ad.scenes.loading

import androidx.collection.ArrayMap
import app.common.event.report.bridge.EventBridge
import support.text.StringDecoder
import app.net.info.LogUtil
import app.proxy.config.CfgListenerDispatcher
import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oO0OOo0O.OoOOO00.oOooOoO

class AdStatusHandler<T>(
    val owner: ScenesViewModel,
    val adUnitId: String,
    val callback: Consumer<Boolean>
) :
    Consumer<T> {
    override fun accept(o: T) {
        // The cast is unchecked, so an input that is not an AdStatus throws ClassCastException
        // here, while null passes through and matches no branch below.
        val status = o as AdStatus?
        StringDecoder.decode(byteArrayOf(), 44)
        val tag = StringDecoder.decode(byteArrayOf(), 48)
        // chained XOR: each byte is restored from the one before it, the first one with a fixed key
        val prefix = byteArrayOf()
        StringDecoder.decodeInPlace(prefix, 51)
        LogUtil.logInfo(
            tag,
            StringBuilder().append(String(prefix))
                .append(oOooOoO.oo0oOO(byteArrayOf(), 20))
                .append(adUnitId)
                .append(oOooOoO.oo0oOO(byteArrayOf(), 193))
                .append(status).toString()
        )

        // branches on the AdStatus ordinal
        when (status?.ordinal) {
            3 -> {
                // This local adUnitId shadows the constructor's, so the event carries the unit
                // from the owner's current scene config, which can differ from the one logged
                // above.
                val adUnitId = owner.requireScene().getAdConfig().adUnitId
                val map = EventBridge.createMap(byteArrayOf(), 65, adUnitId)
                map[oOooOoO.oo0oOO(byteArrayOf(), 119)] = adUnitId
                EventBridge.broadcast(byteArrayOf(), 71, CfgListenerDispatcher, map)
            }

            4 -> {
                val adUnitId = owner.requireScene().getAdConfig().adUnitId
                val map = EventBridge.createMap(byteArrayOf(), 46, adUnitId)
                map[oOooOoO.oo0oOO(byteArrayOf(), 57)] = adUnitId
                EventBridge.broadcast(byteArrayOf(), 34, CfgListenerDispatcher, map)
            }

            6 -> {
                val adUnitId = owner.requireScene().getAdConfig().adUnitId
                // This branch builds its map as a plain ArrayMap instead of using
                // EventBridge.createMap, so the map holds only the single entry set on the next
                // line.
                val map = ArrayMap<String, String>()
                map[StringDecoder.decode(byteArrayOf(), 40)] = adUnitId
                EventBridge.broadcast(byteArrayOf(), 65, CfgListenerDispatcher, map)
                // The callback runs only after the broadcast call has returned.
                callback.accept(true)
            }

            7 -> callback.accept(true)
        }
    }
}
